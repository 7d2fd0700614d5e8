// Stand-in for Audience Network's interstitial ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Nothing is ever loaded here, so showing is refused.
     */
    public boolean show() {
        return false;
    }
}
