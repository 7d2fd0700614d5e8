package mediation.core.data.waterfall;

import android.content.Context;

import mediation.core.data.config.ConfigRequest;

/**
 * Body of the waterfall request: the app's details and the request.
 */
public class WaterfallPayload {
    public final ConfigRequest app;
    public final WaterfallRequest waterfall;

    public WaterfallPayload(Context context, WaterfallRequest request) {
        // Each payload gets a fresh ConfigRequest, so its session id is read at this point.
        this.app = new ConfigRequest(context);
        this.waterfall = request;
    }
}
