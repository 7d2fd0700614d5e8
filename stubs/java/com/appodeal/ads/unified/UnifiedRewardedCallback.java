// Stand-in for the Appodeal SDK's callback of a rewarded network adapter (the host implements it).
package com.appodeal.ads.unified;

public interface UnifiedRewardedCallback extends UnifiedFullscreenAdCallback {
}
