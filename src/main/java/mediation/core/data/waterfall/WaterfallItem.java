package mediation.core.data.waterfall;

/**
 * One network of a waterfall answer.
 */
public class WaterfallItem {
    /**
     * Null when the answer has no such key.
     */
    public String network;
    public String adUnitId;
}
