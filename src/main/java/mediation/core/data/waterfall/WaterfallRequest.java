package mediation.core.data.waterfall;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mediation.core.model.AdConfig2;

/**
 * What a waterfall is asked for: placement, ad type name, app key and the eligible networks.
 */
public class WaterfallRequest {
    public final String placement;
    public final String adType;
    public final String appKey;
    public final List<String> networks = new ArrayList<>();

    public WaterfallRequest(Context context, String placement, String adType, String appKey,
                            List<AdConfig2> eligibleAdapters) {
        this.placement = placement;
        this.adType = adType;
        this.appKey = appKey;
        // Network names follow adapter order, with duplicates kept; an empty list sends no
        // networks. The context is not used.
        for (AdConfig2 adapter : eligibleAdapters) {
            networks.add(adapter.getName());
        }
    }
}
