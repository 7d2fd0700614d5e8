// Stand-in for Audience Network's interstitial ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        config.load(this);
    }

    /**
     * Nothing is ever loaded here, so showing is refused.
     */
    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
    }
}
