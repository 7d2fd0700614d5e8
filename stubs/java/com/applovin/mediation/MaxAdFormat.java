// Stand-in for the AppLovin MAX ad formats and their sizes in dp.
package com.applovin.mediation;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(new AppLovinSdkUtils.Size(50));
    public static final MaxAdFormat MREC = new MaxAdFormat(new AppLovinSdkUtils.Size(250));

    public final AppLovinSdkUtils.Size size;

    private MaxAdFormat(AppLovinSdkUtils.Size size) {
        this.size = size;
    }

    /**
     * The stand-in serves no adaptive banner, so the format's own size is the adaptive one.
     */
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        return size;
    }
}
