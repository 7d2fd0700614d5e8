/*
 * Logs Tapdaq banner failures at debug level under the AdsUtils tag, adding the message from
 * AdError2; nothing is retried, passed on or kept.
 */
package app.ads;

import android.util.Log;

import mediation.core.listeners.AdCallback;
import mediation.core.model.AdError2;

/**
 * Tapdaq banner listener: onLoadFailed() reports load failures and onShowFailed() display
 * failures; both only log.
 */
public final class TapdaqBannerListener extends AdCallback {
    public TapdaqBannerListener() {
    }

    @Override
    public void onLoadFailed(AdError2 adError) {
        // A null message is appended as the text null, while a null adError throws
        // NullPointerException.
        StringBuilder message = new StringBuilder("Tapdaq Banner failed to load: ");
        message.append(adError.message);
        Log.d("AdsUtils", message.toString());
    }

    @Override
    public void onShowFailed(AdError2 adError) {
        StringBuilder message = new StringBuilder("Tapdaq Banner failed to display: ");
        message.append(adError.message);
        Log.d("AdsUtils", message.toString());
    }
}
