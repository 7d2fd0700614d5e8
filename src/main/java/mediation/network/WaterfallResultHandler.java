/*
 * Receives waterfall outcomes for one load request and forwards failures to the app's AdCallback.
 * Everything the request started with is captured in final fields at construction. onError uses
 * only the stored activity and callback, passing the error to SdkBase.Mediation.notifyLoadFailed.
 */
package mediation.network;

import android.app.Activity;

import com.smaato.sdk.SdkBase;

import java.util.List;

import mediation.core.model.AdConfig2;
import mediation.core.model.AdError2;
import mediation.core.listeners.AdCallback;
import mediation.core.threading.ThreadHelper;

public class WaterfallResultHandler implements WaterfallLoader.WaterfallCallback {
    public final AdLoader2 loader;
    public final AdCallback callback;
    public final Object extraData;
    public final boolean showAfterLoad;
    public final List<AdConfig2> networks;
    public final Activity activity;

    public WaterfallResultHandler(AdLoader2 loader, AdCallback callback, Object extraData,
                                  boolean showAfterLoad, List<AdConfig2> networks, Activity activity) {
        this.loader = loader;
        this.callback = callback;
        this.extraData = extraData;
        this.showAfterLoad = showAfterLoad;
        this.networks = networks;
        this.activity = activity;
    }

    @Override
    public void onError(final AdError2 error) {
        // Runs through ThreadHelper on the UI thread of the stored activity, so the app's callback
        // gets load failures there whichever thread the network answer arrived on.
        ThreadHelper.getInstance().runOnUiThread(activity, new Runnable() {
            @Override
            public void run() {
                SdkBase.Mediation.notifyLoadFailed(callback, error);
            }
        });
    }
}
