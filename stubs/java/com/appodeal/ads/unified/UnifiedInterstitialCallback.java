// Stand-in for the Appodeal SDK's callback of an interstitial network adapter (the host implements it).
package com.appodeal.ads.unified;

public interface UnifiedInterstitialCallback extends UnifiedFullscreenAdCallback {
}
