// Stand-in for the Appodeal SDK's base of a banner network adapter.
package com.appodeal.ads.unified;

public abstract class UnifiedBanner<NetworkDataType> extends UnifiedAd<UnifiedBannerParams, UnifiedBannerCallback, NetworkDataType> {
}
