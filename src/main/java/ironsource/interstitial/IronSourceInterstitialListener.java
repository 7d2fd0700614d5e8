/*
 * Receives ironSource interstitial events through the g_2 interface and forwards them to the
 * unified callback of one load. The load-failure, show-failure and close events (b, c and e)
 * remove this listener from IronSourceNetwork.interstitialListeners and clear requestInFlight.
 * Method a reads the owning interstitial's isLoaded and hasError flags to tell a first load from a
 * repeat.
 */
package ironsource.interstitial;

import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;

import e.i.e.v2.c_2;
import e.i.e.y2.g_2;

public class IronSourceInterstitialListener implements g_2 {

    public final IronSourceInterstitial interstitial;
    public final UnifiedInterstitialCallback callback;

    public IronSourceInterstitialListener(IronSourceInterstitial interstitial, UnifiedInterstitialCallback unifiedInterstitialCallback) {
        this.interstitial = interstitial;
        this.callback = unifiedInterstitialCallback;
    }

    @Override
    public void a(String instanceId) {
        // Before either flag is set, the event counts as the load. After the ad has loaded or
        // failed, a repeat unregisters the listener and clears the flag, and it reports expiry
        // only if the ad had loaded.
        if (!interstitial.isLoaded && !interstitial.hasError) {
            callback.onAdLoaded();
        } else {
            IronSourceNetwork.interstitialListeners.remove(instanceId);
            IronSourceNetwork.requestInFlight = false;
            if (interstitial.isLoaded) {
                callback.onAdExpired();
            }
        }
    }

    @Override
    public void b(String instanceId, c_2 error) {
        IronSourceNetwork.interstitialListeners.remove(instanceId);
        IronSourceNetwork.requestInFlight = false;
        // A failed load also removes the head of the shared instance queue.
        IronSourceNetwork.instanceQueue.poll();
        if (error != null) {
            callback.printError(error.a_4, error.b);
            callback.onAdLoadFailed(IronSourceNetwork.mapError(error.b));
        } else {
            // A null error still fails the load, with null as the reason.
            callback.onAdLoadFailed(null);
        }
    }

    @Override
    public void c(String instanceId, c_2 error) {
        IronSourceNetwork.interstitialListeners.remove(instanceId);
        IronSourceNetwork.requestInFlight = false;
        if (error != null) {
            callback.printError(error.a_4, error.b);
        }
        callback.onAdShowFailed();
    }

    @Override
    public void d(String instanceId) {
        callback.onAdShown();
    }

    @Override
    public void e(String instanceId) {
        IronSourceNetwork.interstitialListeners.remove(instanceId);
        IronSourceNetwork.requestInFlight = false;
        callback.onAdClosed();
    }

    @Override
    public void f(String instanceId) {
        callback.onAdClicked();
    }
}
