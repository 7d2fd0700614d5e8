package app.ads;

import android.content.Context;
import android.util.Log;

import e.o.a.r.a;

/**
 * Both load and display failures reach the shared callback as onAdFailed; the context is not kept.
 */
public final class TapdaqInterstitialListener extends a {
    public final InterstitialAdListener2 callback;

    public TapdaqInterstitialListener(InterstitialAdListener2 callback, Context context) {
        this.callback = callback;
    }

    @Override
    public void c(e.o.a.n.b adError) {
        callback.onAdFailed();
        Log.d("AdsUtils", "Tapdaq interstitial Failed to load: " + adError.b);
    }

    @Override
    public void d(e.o.a.n.b adError) {
        callback.onAdFailed();
        Log.d("AdsUtils", "Tapdaq interstitial Failed to Display: " + adError.b);
    }
}
