package mediation.core.ads;

import java.util.List;

import mediation.core.data.waterfall.WaterfallEntry;
import mediation.core.listeners.AdCallback;
import mediation.core.model.AdConfig2;

/**
 * A loaded ad: its type, placement, ad unit id, adapter and the callback it reports to.
 */
public class Ad2 {
    public final int type;
    public final String placement;
    public final String id;
    public final AdConfig2 config;
    /**
     * Not set by the constructor; both stay null until something assigns them.
     */
    public List<WaterfallEntry> entries;
    public AdCallback callback;

    public Ad2(int type, String placement, String id, AdConfig2 config) {
        this.type = type;
        this.placement = placement;
        this.id = id;
        this.config = config;
    }
}
