/*
 * Shared base for Yandex banner-view listeners that forwards load failures and clicks to a unified
 * callback. onAdLoaded is left to subclasses, which decide how to report the loaded view.
 */
package app.yandex.listeners;

import com.appodeal.ads.adapters.yandex.YandexNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;

public abstract class YandexBannerListener<UnifiedAdCallbackType extends UnifiedAdCallback> implements BannerAdEventListener {
    public final UnifiedAdCallbackType callback;

    public YandexBannerListener(UnifiedAdCallbackType callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
        // The error is printed only when present, but mapError still receives it, null included,
        // so a load failure is reported in every case.
        if (error != null) {
            callback.printError(error.getDescription(), error.getCode());
        }
        callback.onAdLoadFailed(YandexNetwork.mapError(error));
    }

    @Override
    public final void onLeftApplication() {
        callback.onAdClicked();
    }

    @Override
    public final void onReturnedToApplication() {

    }
}
