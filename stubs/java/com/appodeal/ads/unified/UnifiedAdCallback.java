// Stand-in for the Appodeal SDK's callback shared by all network adapters (the host implements it).
package com.appodeal.ads.unified;

import com.appodeal.ads.LoadingError;

public interface UnifiedAdCallback {

    void onAdLoadFailed(LoadingError error);

    void onAdClicked();

    void printError(String message, Object code);
}
