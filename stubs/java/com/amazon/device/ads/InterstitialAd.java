// Stand-in for the Amazon Mobile Ads SDK's interstitial: loads end in no fill, so nothing can be shown.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(this, new AdError("No ad to show."));
            }
        });
        return true;
    }

    /**
     * Nothing is ever loaded; the SDK has no show-failure event and answers false.
     */
    public boolean showAd() {
        return false;
    }
}
