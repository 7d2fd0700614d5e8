// Stand-in for the Appodeal SDK's native ad.
package com.appodeal.ads;

public interface NativeAd {
}
