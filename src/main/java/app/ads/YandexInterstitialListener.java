/*
 * Drives one Yandex interstitial from load to close with the ad and callback it was built with; a
 * load at once triggers show, so loading here means showing.
 */
package app.ads;

import android.util.Log;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

/**
 * Shows the Yandex interstitial as soon as it loads and forwards load, failure and dismiss events
 * to the shared callback.
 */
public final class YandexInterstitialListener implements InterstitialAdEventListener {
    public final InterstitialAd interstitialAd;
    public final InterstitialAdListener2 callback;

    public YandexInterstitialListener(InterstitialAd interstitialAd, InterstitialAdListener2 callback) {
        this.interstitialAd = interstitialAd;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        Log.d("AdsUtils", "Yandex Interstitial loaded.");
        // Reports the load before calling show, so the callback learns of it first.
        callback.onAdLoaded();
        interstitialAd.show();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // Only the description is logged; the error's code is not passed on, so the callback
        // cannot tell no fill from other failures.
        Log.d("AdsUtils", "Yandex Interstitial failed to load: " + adRequestError.getDescription());
        callback.onAdFailed();
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdDismissed() {
        callback.onAdDismissed();
    }

    @Override
    public void onLeftApplication() {
    }

    @Override
    public void onReturnedToApplication() {
    }
}
