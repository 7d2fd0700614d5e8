/*
 * Drives one MAX interstitial from load to close: on load it reports to the callback and at once
 * calls showAd on the interstitial it was built with, so loading here means showing.
 */
package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Shows the interstitial as soon as it loads and forwards dismiss and failure events to the
 * shared callback; load and display failures both map to onAdFailed.
 */
public final class AppLovinInterstitialListener implements MaxAdListener {
    public final MaxInterstitialAd interstitial;
    public final InterstitialAdListener2 callback;

    public AppLovinInterstitialListener(MaxInterstitialAd interstitial, InterstitialAdListener2 callback) {
        this.interstitial = interstitial;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("AdsUtils", "Applovin Interstitial loaded.");
        // The callback hears onAdLoaded before showAd runs, so it learns of the load even when
        // display then fails and onAdFailed follows.
        callback.onAdLoaded();
        interstitial.showAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Hiding the ad is the only path to onAdDismissed; display and click events are ignored.
        callback.onAdDismissed();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("AdsUtils", "Applovin Interstitial failed to load: " + error.getMessage());
        callback.onAdFailed();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("AdsUtils", "Applovin Interstitial failed to display: " + error.getMessage());
        callback.onAdFailed();
    }
}
