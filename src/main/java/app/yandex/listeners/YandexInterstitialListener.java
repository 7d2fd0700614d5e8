/*
 * Translates Yandex interstitial events one to one into unified fullscreen callback calls: loaded,
 * load failure, shown, leaving the app as a click, and dismissal as close.
 */
package app.yandex.listeners;

import com.appodeal.ads.adapters.yandex.YandexNetwork;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

public class YandexInterstitialListener<UnifiedAdCallbackType extends UnifiedFullscreenAdCallback> implements InterstitialAdEventListener {

    public final UnifiedAdCallbackType callback;

    public YandexInterstitialListener(UnifiedAdCallbackType callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        callback.onAdLoaded();
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
        // Failure details are printed only for a non-null error, while the mapped LoadingError is
        // reported either way.
        if (error != null) {
            callback.printError(error.getDescription(), error.getCode());
        }
        callback.onAdLoadFailed(YandexNetwork.mapError(error));
    }

    @Override
    public void onAdShown() {
        callback.onAdShown();
    }

    @Override
    public void onReturnedToApplication() {
    }

    /**
     * Leaving the application is the only event counted as a click; returning to it is ignored.
     */
    @Override
    public void onLeftApplication() {
        callback.onAdClicked();
    }

    @Override
    public void onAdDismissed() {
        callback.onAdClosed();
    }
}
