// Stand-in for the Google Mobile Ads SDK's banner view base: a plain empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public String adUnitId;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The size is dropped here, unlike the SDK, which keeps it for the view.
     */
    public void setAdSize(AdSize adSize) {
    }

    /**
     * No ad is served; the SDK reports no fill only to an AdListener, and the app sets none.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
