/*
 * Adapts a Facebook rewarded video to Appodeal's unified rewarded interface. load creates a
 * RewardedVideoAd for the placement and starts loading it with a FacebookRewardedListener, which
 * forwards each SDK event to the unified callback given to that load. show plays the ad only when
 * it is loaded and not invalidated, and onDestroy releases it. The ad object is the only state,
 * and show and onDestroy depend on load having set it.
 */
package facebook.rewarded;

import android.app.Activity;

import com.appodeal.ads.adapters.facebook.FacebookNetwork;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

public class FacebookRewardedAd extends UnifiedRewarded<FacebookNetwork.RequestParams> {

    public RewardedVideoAd rewardedVideoAd;

    @Override
    public void load(Activity activity, UnifiedRewardedParams unifiedRewardedParams, FacebookNetwork.RequestParams facebookParams, UnifiedRewardedCallback unifiedRewardedCallback) throws Exception {
        // The listener is bound at load time, so SDK events reach the callback passed to this
        // load, not the one later passed to show.
        rewardedVideoAd = new RewardedVideoAd(activity, facebookParams.placementId);
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(new FacebookRewardedListener(unifiedRewardedCallback))
                .build());
    }

    @Override
    public void show(Activity activity, UnifiedRewardedCallback unifiedRewardedCallback) {
        // Each of the three cases reports a show failure instead of calling the SDK, including
        // show before any load or after onDestroy has nulled the field.
        if (rewardedVideoAd == null || !rewardedVideoAd.isAdLoaded() || rewardedVideoAd.isAdInvalidated()) {
            unifiedRewardedCallback.onAdShowFailed();
        } else {
            rewardedVideoAd.show();
        }
    }

    @Override
    public void onDestroy() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            // Nulling the field makes a later show fail at the null check rather than touch a
            // destroyed ad.
            rewardedVideoAd = null;
        }
    }

    public static final class FacebookRewardedListener implements RewardedVideoAdListener {

        public final UnifiedRewardedCallback callback;

        public FacebookRewardedListener(UnifiedRewardedCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRewardedVideoCompleted() {
            callback.onAdFinished();
        }

        @Override
        public void onRewardedVideoClosed() {
            callback.onAdClosed();
        }

        /**
         * The ad is reported as shown when its impression is logged, not when it opens.
         */
        @Override
        public void onLoggingImpression(Ad ad) {
            callback.onAdShown();
        }

        @Override
        public void onAdLoaded(Ad ad) {
            callback.onAdLoaded();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // A failed ad is released first. The message and code are printed only when adError
            // exists, but onAdLoadFailed is called in every case, with adError passed to mapError
            // even when it is null.
            if (ad != null) {
                ad.destroy();
            }
            if (adError != null) {
                callback.printError(adError.getErrorMessage(), adError.getErrorCode());
            }
            callback.onAdLoadFailed(FacebookNetwork.mapError(adError));
        }

        @Override
        public void onAdClicked(Ad ad) {
            callback.onAdClicked();
        }
    }
}
