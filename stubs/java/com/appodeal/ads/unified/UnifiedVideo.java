// Stand-in for the Appodeal SDK's base of a video network adapter.
package com.appodeal.ads.unified;

public abstract class UnifiedVideo<NetworkDataType> extends UnifiedFullscreenAd<UnifiedVideoParams, UnifiedVideoCallback, NetworkDataType> {
}
