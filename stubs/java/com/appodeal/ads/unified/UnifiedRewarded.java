// Stand-in for the Appodeal SDK's base of a rewarded network adapter.
package com.appodeal.ads.unified;

public abstract class UnifiedRewarded<NetworkDataType> extends UnifiedFullscreenAd<UnifiedRewardedParams, UnifiedRewardedCallback, NetworkDataType> {
}
