// Stand-in for the Appodeal SDK's base of an MREC network adapter.
package com.appodeal.ads.unified;

public abstract class UnifiedMrec<NetworkDataType> extends UnifiedAd<UnifiedMrecParams, UnifiedMrecCallback, NetworkDataType> {
}
