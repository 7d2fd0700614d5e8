package app.ads;

import android.util.Log;

import mediation.core.listeners.AdCallback;
import mediation.core.model.AdError2;

/**
 * Same as the banner listener, but for rectangle banners; it logs load (onLoadFailed) and
 * display (onShowFailed) failures.
 */
public final class TapdaqRectangleBannerListener extends AdCallback {

    public TapdaqRectangleBannerListener() {
    }

    @Override
    public void onLoadFailed(AdError2 adError) {
        StringBuilder message = new StringBuilder("Tapdaq Rectangle Banner failed to load: ");
        message.append(adError.message);
        Log.d("AdsUtils", message.toString());
    }

    @Override
    public void onShowFailed(AdError2 adError) {
        StringBuilder message = new StringBuilder("Tapdaq Rectangle Banner failed to display: ");
        message.append(adError.message);
        Log.d("AdsUtils", message.toString());
    }
}
