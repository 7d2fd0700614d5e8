// Stand-in for the Appodeal SDK's base of a network adapter (the host calls load, onLoaded or onError, onDestroy).
package com.appodeal.ads.unified;

import android.app.Activity;

import com.appodeal.ads.LoadingError;

public abstract class UnifiedAd<ParamsType, CallbackType extends UnifiedAdCallback, NetworkDataType> {

    public abstract void load(Activity activity, ParamsType params, NetworkDataType data, CallbackType callback) throws Exception;

    public abstract void onDestroy();

    public void onLoaded() {
    }

    public void onError(LoadingError error) {
    }
}
