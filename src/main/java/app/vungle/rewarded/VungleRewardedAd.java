/*
 * Loads and shows a Vungle rewarded ad for one placement, bridging the Vungle SDK to the unified
 * rewarded callback. load stores the placement, mute preference and listener, and show later reads
 * those same fields, so load must run first on the same instance.
 */
package app.vungle.rewarded;

import android.app.Activity;

import com.appodeal.ads.adapters.vungle.VungleNetwork;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.vungle.VungleAdListenerAdapter;

public class VungleRewardedAd extends UnifiedRewarded<VungleNetwork.RequestParams> {

    /**
     * Created in load and reused by show, so load events and playback events both reach the
     * callback given to load.
     */
    public VungleAdListenerAdapter<UnifiedRewardedCallback> listener;
    public String placementId;
    public Boolean muted;

    @Override
    public void load(Activity activity, UnifiedRewardedParams unifiedAdParams, VungleNetwork.RequestParams data, UnifiedRewardedCallback callback) throws Exception {
        placementId = data.placementId;
        muted = data.muted;
        listener = new VungleAdListenerAdapter<UnifiedRewardedCallback>(callback, placementId);
        // An ad the SDK already holds for this placement is reported as loaded at once, and no new
        // request is made.
        if (Vungle.canPlayAd(placementId)) {
            callback.onAdLoaded();
        } else {
            Vungle.loadAd(placementId, listener);
        }
    }

    @Override
    public void show(Activity activity, UnifiedRewardedCallback callback) {
        if (Vungle.canPlayAd(placementId)) {
            AdConfig config = new AdConfig();
            if (muted != null) {
                config.g(muted);
            }
            config.e(2);
            Vungle.playAd(placementId, config, listener);
        } else {
            callback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {

    }
}
