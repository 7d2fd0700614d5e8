package mediation.core.data.waterfall;

/**
 * One step of a loaded ad's waterfall: a network and its ad unit.
 */
public class WaterfallEntry {
    public String network;
    public String adUnitId;
}
