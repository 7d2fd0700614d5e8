/*
 * Forwards Tapdaq interstitial load and display failures to InterstitialAdListener2 and then logs
 * the error message; both kinds end in the same onAdFailed call.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import mediation.core.listeners.AdCallback;
import mediation.core.model.AdError2;

public final class TapdaqInterstitialListener extends AdCallback {
    public final InterstitialAdListener2 callback;

    public TapdaqInterstitialListener(InterstitialAdListener2 callback, Context context) {
        this.callback = callback;
    }

    @Override
    public void onLoadFailed(AdError2 adError) {
        callback.onAdFailed();
        Log.d("AdsUtils", "Tapdaq interstitial Failed to load: " + adError.message);
    }

    @Override
    public void onShowFailed(AdError2 adError) {
        // Display failures also use onAdFailed, so the callback cannot tell them apart from load
        // failures.
        callback.onAdFailed();
        Log.d("AdsUtils", "Tapdaq interstitial Failed to Display: " + adError.message);
    }
}
