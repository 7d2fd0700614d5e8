// Stand-in for the Appodeal SDK's callback of a video network adapter (the host implements it).
package com.appodeal.ads.unified;

public interface UnifiedVideoCallback extends UnifiedFullscreenAdCallback {
}
