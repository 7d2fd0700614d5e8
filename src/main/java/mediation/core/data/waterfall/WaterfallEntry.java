package mediation.core.data.waterfall;

/**
 * One step of a loaded ad's waterfall.
 */
public class WaterfallEntry {
}
