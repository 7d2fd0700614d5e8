// Stand-in for the Appodeal SDK's base of a fullscreen network adapter: the host shows it after a load.
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedFullscreenAd<ParamsType, CallbackType extends UnifiedFullscreenAdCallback, NetworkDataType>
        extends UnifiedAd<ParamsType, CallbackType, NetworkDataType> {

    public abstract void show(Activity activity, CallbackType callback);
}
