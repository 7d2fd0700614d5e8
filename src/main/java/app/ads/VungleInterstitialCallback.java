/*
 * Bridges a Vungle interstitial placement to InterstitialAdListener2 and plays the ad from its f
 * callback. A load error reported through a calls onAdFailed and logs the message. In f, if the
 * placement stored under VUNGLE_INTERSTITIAL_ID can play, playAd starts with an anonymous callback
 * whose a, c and i map to onAdFailed, onAdLoaded and onAdDismissed; its other events are ignored.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import e.p.a.e1.a;
import e.p.a.r;
import e.p.a.u;

public final class VungleInterstitialCallback implements r {
    public final Context context;
    public final InterstitialAdListener2 listener;

    public VungleInterstitialCallback(Context context, InterstitialAdListener2 listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void a(String id, a vungleException) {
        this.listener.onAdFailed();
        Log.d("AdsUtils", "Vungle Interstitial Ad Error: " + vungleException.getLocalizedMessage());
    }

    @Override
    public void f(String id) {
        // The placement ID is read again from preferences instead of using the id argument. If
        // canPlayAd is false, nothing is reported, so the caller's listener gets no call at all.
        if (Vungle.canPlayAd(AdNetworkHelper.getVungleInterstitialId(this.context))) {
            AdConfig adConfig = new AdConfig();
            adConfig.g(false);
            Vungle.playAd(AdNetworkHelper.getVungleInterstitialId(this.context), adConfig, new u() {
                @Override
                public void a(String adId, a vungleException) {
                    VungleInterstitialCallback.this.listener.onAdFailed();
                    Log.d("AdsUtils", "Vungle Interstitial Ad Error: " + vungleException.getLocalizedMessage());
                }

                @Override
                public void c(String adId) {
                    // onAdLoaded is raised from the play callback, after playAd has been called,
                    // not from the load callback f.
                    VungleInterstitialCallback.this.listener.onAdLoaded();
                }

                @Override
                public void i(String adId) {
                    VungleInterstitialCallback.this.listener.onAdDismissed();
                }

                @Override
                public void b(String adId) {
                }

                @Override
                public void d(String adId) {
                }

                @Override
                public void e(String adId, boolean completed, boolean clicked) {
                }

                @Override
                public void g(String adId) {
                }

                @Override
                public void h(String adId) {
                }
            });
        }
    }
}
