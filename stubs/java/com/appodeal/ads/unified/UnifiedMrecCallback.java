// Stand-in for the Appodeal SDK's callback of an MREC network adapter (the host implements it).
package com.appodeal.ads.unified;

import android.view.View;

public interface UnifiedMrecCallback extends UnifiedAdCallback {

    void onAdLoaded(View view);
}
