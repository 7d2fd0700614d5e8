// Stand-in for Audience Network's ad type (com.facebook.ads.Ad), as its listeners receive it; every ad loads through it.
package com.facebook.ads;

public interface Ad {
    default LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    default void loadAd(LoadAdConfig config) {
        config.load(this);
    }

    default void destroy() {
    }
}
