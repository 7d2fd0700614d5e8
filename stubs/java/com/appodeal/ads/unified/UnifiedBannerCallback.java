// Stand-in for the Appodeal SDK's callback of a banner network adapter (the host implements it).
package com.appodeal.ads.unified;

import android.view.View;

public interface UnifiedBannerCallback extends UnifiedAdCallback {

    void onAdLoaded(View view, int width, int height);
}
