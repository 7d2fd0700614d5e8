// Stand-in for the AppLovin MAX interstitial: loads end in no fill, a show reports a display failure.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    public final String adUnitId;
    public MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads always end in no fill and shows always fail, unlike the real SDK.
     */
    public void loadAd() {
        post(() -> listener.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill")));
    }

    public void showAd() {
        post(() -> listener.onAdDisplayFailed(null, new MaxError(-24, "Attempting to show ad that is not ready")));
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                runnable.run();
            }
        });
    }
}
