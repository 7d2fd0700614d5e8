/*
 * Loads a Yandex banner whose size comes from the ad unit's JSON width and height, and reports the
 * loaded view with its size to the unified banner callback. load validates the size, creates the
 * view, attaches a BannerLoadListener that carries the chosen AdSize and then starts the request.
 * onDestroy releases the view.
 */
package app.yandex.banner;

import android.app.Activity;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.yandex.YandexNetwork;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;

import app.yandex.listeners.YandexBannerListener;

public class YandexBannerAd extends UnifiedBanner<YandexNetwork.RequestParams> {

    public BannerAdView bannerView;

    @Override
    public void load(Activity activity, UnifiedBannerParams params,
                     YandexNetwork.RequestParams data, UnifiedBannerCallback callback) throws Exception {
        // Missing keys default to 728 by 90, so a unit with no size is treated as a leaderboard
        // request.
        int adWidth = data.jsonData.optInt("width", 728);
        int adHeight = data.jsonData.optInt("height", 90);

        // Sizes larger than the space the params allow fail at once, before any view is created.
        if (adWidth > params.getMaxWidth(activity) || adHeight > params.getMaxHeight(activity)) {
            callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            return;
        }

        bannerView = new BannerAdView(activity);
        bannerView.setBlockId(data.blockId);
        final AdSize adSize;
        // Only two sizes are accepted: 728 by 90 when the params ask for a leaderboard, and 320 by
        // 50. For example, 728 by 90 without the leaderboard flag matches neither branch and
        // fails, leaving the already created view for onDestroy to release.
        if (params.needLeaderBoard(activity) && adWidth == 728 && adHeight == 90) {
            adSize = AdSize.BANNER_728x90;
        } else if (adWidth == 320 && adHeight == 50) {
            adSize = AdSize.BANNER_320x50;
        } else {
            callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            return;
        }
        bannerView.setAdSize(adSize);
        bannerView.setBannerAdEventListener(new BannerLoadListener(callback, bannerView, adSize));
        bannerView.loadAd(data.adRequest);
    }

    @Override
    public void onDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    public static final class BannerLoadListener extends YandexBannerListener<UnifiedBannerCallback> {

        public final BannerAdView bannerView;
        public final AdSize adSize;

        public BannerLoadListener(UnifiedBannerCallback callback, BannerAdView bannerView, AdSize adSize) {
            super(callback);
            this.bannerView = bannerView;
            this.adSize = adSize;
        }

        @Override
        public void onAdLoaded() {
            if (bannerView != null && adSize != null) {
                callback.onAdLoaded(bannerView, adSize.getWidth(), adSize.getHeight());
            } else {
                callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            }
        }
    }
}
