// Stand-in for the Appodeal SDK's callback of fullscreen network adapters (the host implements it).
package com.appodeal.ads.unified;

public interface UnifiedFullscreenAdCallback extends UnifiedAdCallback {

    void onAdLoaded();

    void onAdShown();

    void onAdShowFailed();

    void onAdFinished();

    void onAdClosed();

    void onAdExpired();
}
