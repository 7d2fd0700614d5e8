/*
 * Forwards ironSource demand-only rewarded events to the unified callback of the load that created
 * it. The available flag starts from the availability seen at load time and guards onLoaded, so
 * the load is reported once. The other events map directly to callback calls, and the error
 * message and code are printed before each failure is reported.
 */
package ironsource.rewarded;

import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;
import com.appodeal.ads.unified.UnifiedRewardedCallback;

import e.i.e.v2.c_2;
import e.i.e.y2.DemandOnlyRewardedListener;

public class IronSourceRewardedRequest implements DemandOnlyRewardedListener {

    public final String instanceId;
    public final UnifiedRewardedCallback callback;
    /**
     * Once true, this flag is never reset, so every onLoaded after the first is ignored.
     */
    public boolean available;

    public IronSourceRewardedRequest(String instanceId, UnifiedRewardedCallback unifiedRewardedCallback, boolean isRewardedVideoAvailable) {
        this.instanceId = instanceId;
        this.callback = unifiedRewardedCallback;
        this.available = isRewardedVideoAvailable;
    }

    /**
     * Reports the load unless a video was already available when it began, which was reported
     * then.
     */
    @Override
    public void onLoaded(String instanceId) {
        if (!available) {
            available = true;
            callback.onAdLoaded();
        }
    }

    @Override
    public void onLoadFailed(String instanceId, c_2 error) {
        // The message and code are printed, and only the code is mapped to the unified load error.
        callback.printError(error.a_4, error.b);
        callback.onAdLoadFailed(IronSourceNetwork.mapError(error.b));
    }

    @Override
    public void onOpened(String instanceId) {
        callback.onAdShown();
    }

    @Override
    public void onShowFailed(String instanceId, c_2 error) {
        callback.printError(error.a_4, error.b);
        callback.onAdShowFailed();
    }

    @Override
    public void onClicked(String instanceId) {
        callback.onAdClicked();
    }

    @Override
    public void onRewarded(String instanceId) {
        callback.onAdFinished();
    }

    @Override
    public void onClosed(String instanceId) {
        callback.onAdClosed();
    }
}
