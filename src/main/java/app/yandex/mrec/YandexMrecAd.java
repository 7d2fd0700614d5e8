/*
 * Loads a fixed 300 by 250 Yandex banner for the ad unit's block id and hands the view to the
 * unified MREC callback once it loads. The view created in load is the one that MrecLoadListener
 * reports and that onDestroy releases.
 */
package app.yandex.mrec;

import android.app.Activity;

import com.appodeal.ads.adapters.yandex.YandexNetwork;
import com.appodeal.ads.unified.UnifiedMrec;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;

import app.yandex.listeners.YandexBannerListener;

public class YandexMrecAd extends UnifiedMrec<YandexNetwork.RequestParams> {

    public BannerAdView bannerView;

    @Override
    public void load(Activity activity, UnifiedMrecParams params, YandexNetwork.RequestParams data, UnifiedMrecCallback callback) throws Exception {
        bannerView = new BannerAdView(activity);
        bannerView.setBlockId(data.blockId);
        // The size is fixed, so unlike the banner path no width, height or maximum-size check is
        // made.
        bannerView.setAdSize(AdSize.BANNER_300x250);
        bannerView.setBannerAdEventListener(new MrecLoadListener(callback, bannerView));
        bannerView.loadAd(data.adRequest);
    }

    @Override
    public void onDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    public static final class MrecLoadListener extends YandexBannerListener<UnifiedMrecCallback> {

        public final BannerAdView bannerView;

        public MrecLoadListener(UnifiedMrecCallback callback, BannerAdView bannerView) {
            super(callback);
            this.bannerView = bannerView;
        }

        @Override
        public void onAdLoaded() {
            // The view is passed with no dimensions, because this callback takes only the view.
            callback.onAdLoaded(bannerView);
        }
    }
}
