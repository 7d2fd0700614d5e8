/*
 * Passes Facebook interstitial events on to InterstitialAdListener2. A load is reported and the
 * stored ad is shown at once. Errors and dismissal are forwarded, while display, click and
 * impression are only logged.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {

    public final InterstitialAdListener2 callback;
    /**
     * show() is called on this field, not on the Ad argument, so it must be the same ad that this
     * listener is attached to.
     */
    public final InterstitialAd ad;


    public FacebookInterstitialListener(InterstitialAdListener2 callback, InterstitialAd ad) {
        this.callback = callback;
        this.ad=ad;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("AdsUtils", "FB Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("AdsUtils", "FB Interstitial ad dismissed.");
        callback.onAdDismissed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("AdsUtils", "FB Interstitial ad failed to load: " + adError.getErrorMessage());
        callback.onAdFailed();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("AdsUtils", "FB Interstitial ad is loaded and ready to be displayed!");
        // The callback hears about the load before show() is called, so its code runs before the
        // ad appears.
        callback.onAdLoaded();
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("AdsUtils", "FB Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("AdsUtils", "FB Interstitial ad impression logged!");
    }
}
