// Stand-in for the Appodeal SDK's base of an interstitial network adapter.
package com.appodeal.ads.unified;

public abstract class UnifiedInterstitial<NetworkDataType> extends UnifiedFullscreenAd<UnifiedInterstitialParams, UnifiedInterstitialCallback, NetworkDataType> {
}
