/*
 * Loads and shows an ironSource demand-only interstitial for one instance through Appodeal's
 * unified interstitial interface. load registers an IronSourceInterstitialListener in
 * IronSourceNetwork.interstitialListeners under the instance id. It then either reports a load at
 * once, when a.Z0(instanceId) is true, or calls a.i1 and sets the shared requestInFlight flag,
 * which the listener clears. The isLoaded and hasError flags are set when the unified layer
 * reports onLoaded or onError, and the listener reads them to decide how a later event is
 * reported.
 */
package ironsource.interstitial;

import android.app.Activity;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;

import e.h.a.a.f.h.a;

public class IronSourceInterstitial extends UnifiedInterstitial<IronSourceNetwork.RequestParams> {

    public String instanceId;
    public boolean isLoaded = false;
    public boolean hasError = false;

    @Override
    public void load(Activity activity, UnifiedInterstitialParams unifiedInterstitialParams, IronSourceNetwork.RequestParams ironSourceParams, UnifiedInterstitialCallback unifiedInterstitialCallback) throws Exception {
        instanceId = ironSourceParams.instanceId;
        // The shared instance queue is filled from the request's JSON on every load, before
        // canLoad is consulted.
        IronSourceNetwork.fillInstanceQueue(ironSourceParams.jsonData.optJSONArray("instances"));
        if (IronSourceNetwork.canLoad(instanceId)) {
            // The listener is registered before any SDK call, so events for this instance find it
            // in the map.
            IronSourceNetwork.interstitialListeners.put(instanceId, new IronSourceInterstitialListener(this, unifiedInterstitialCallback));
            if (a.Z0(this.instanceId)) {
                unifiedInterstitialCallback.onAdLoaded();
            } else {
                IronSourceNetwork.requestInFlight = true;
                a.i1(activity, instanceId);
            }
        } else {
            // If the instance can't load, a request already in flight is reported as Canceled;
            // otherwise the ad unit is reported as incorrect.
            if (IronSourceNetwork.requestInFlight) {
                unifiedInterstitialCallback.onAdLoadFailed(LoadingError.Canceled);
            } else {
                unifiedInterstitialCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            }
        }
    }

    @Override
    public void onError(LoadingError loadingError) {
        super.onError(loadingError);
        hasError = true;
    }

    @Override
    public void onLoaded() {
        super.onLoaded();
        isLoaded = true;
    }

    @Override
    public void show(Activity activity, UnifiedInterstitialCallback unifiedInterstitialCallback) {
        // Uses the same a.Z0 test as load; when it is false, a show failure is reported without
        // calling a.A1.
        if (a.Z0(instanceId)) {
            a.A1(instanceId);
        } else {
            unifiedInterstitialCallback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {

    }
}
