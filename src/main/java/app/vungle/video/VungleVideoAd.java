/*
 * Loads and plays a Vungle video ad for one placement and forwards its events to the unified video
 * callback. The placement, mute preference and listener are set in load and read by show, so show
 * depends on a prior load on the same instance.
 */
package app.vungle.video;

import android.app.Activity;

import com.appodeal.ads.adapters.vungle.VungleNetwork;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.vungle.VungleAdListenerAdapter;

public class VungleVideoAd extends UnifiedVideo<VungleNetwork.RequestParams> {

    public VungleAdListenerAdapter<UnifiedVideoCallback> listener;
    public String placementId;
    public Boolean muted;

    @Override
    public void load(Activity activity, UnifiedVideoParams unifiedAdParams, VungleNetwork.RequestParams data, UnifiedVideoCallback callback) throws Exception {
        placementId = data.placementId;
        muted = data.muted;
        listener = new VungleAdListenerAdapter<UnifiedVideoCallback>(callback, placementId);
        if (Vungle.canPlayAd(placementId)) {
            callback.onAdLoaded();
        } else {
            Vungle.loadAd(placementId, listener);
        }
    }

    @Override
    public void show(Activity activity, UnifiedVideoCallback callback) {
        // Playability is checked again at show time, so if the cached ad is gone the failure is
        // reported instead of calling playAd.
        if (Vungle.canPlayAd(placementId)) {
            AdConfig config = new AdConfig();
            // A null mute setting leaves the AdConfig default untouched.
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
