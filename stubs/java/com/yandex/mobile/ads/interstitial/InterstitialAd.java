// Stand-in for the Yandex Mobile Ads SDK's interstitial: every load ends in no fill, so nothing is ever loaded to show.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAd {

    public InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * The block id is dropped here, unlike the SDK, which sends it with each request.
     */
    public void setBlockId(String blockId) {
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // No ad server is reachable: posted, so that a listener set just after the call still hears it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new AdRequestError(AdRequestError.Code.NO_FILL, "No ads available"));
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    // The SDK has no show failure event: with nothing loaded, show does nothing.
    public void show() {
    }

    public void destroy() {
        listener = null;
    }
}
