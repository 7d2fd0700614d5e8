/*
 * Relays IronSource interstitial events to the callback it holds, mapping load and show failures
 * alike to onAdFailed and closing to onAdDismissed.
 */
package app.ads;

import android.util.Log;

import e.i.e.v2.c_2;
import e.i.e.y2.InterstitialListener;
import e.i.e.z0;

/**
 * Forwards IronSource interstitial events to the shared callback and shows the ad as soon as it is
 * ready.
 */
public final class IronSourceInterstitialListener implements InterstitialListener {
    public final InterstitialAdListener2 callback;

    public IronSourceInterstitialListener(InterstitialAdListener2 callback) {
        this.callback = callback;
    }

    @Override
    public void onReady() {
        Log.d("AdsUtils", "IronSrc Interstitial ad loaded.");
        // The callback hears onAdLoaded before the show request, which goes to the object held in
        // z0.c_2.a rather than to a stored ad.
        callback.onAdLoaded();
        z0.c_2.a.showInterstitial();
    }

    @Override
    public void onLoadFailed(c_2 error) {
        Log.d("AdsUtils", "IronSrc Interstitial failed to load: " + error.a_4);
        callback.onAdFailed();
    }

    @Override
    public void onOpened() {
    }

    @Override
    public void onShowFailed(c_2 error) {
        Log.d("AdsUtils", "IronSrc Interstitial failed to show: " + error.a_4);
        callback.onAdFailed();
    }

    @Override
    public void onClosed() {
        callback.onAdDismissed();
    }
}
