package app.ads;

import android.util.Log;

import mediation.core.listeners.SdkListener;
import mediation.core.model.AdError2;

/**
 * Tapdaq init listener: notifyInitFailed() gets the failure, notifyInitialised() the success;
 * both only log.
 */
public final class TapdaqInitListener extends SdkListener {
    public TapdaqInitListener() {
    }

    @Override
    public void notifyInitFailed(AdError2 adError) {
        StringBuilder message = new StringBuilder("Tapdaq failed to Initialise: ");
        message.append(adError.message);
        Log.d("AdsUtils", message.toString());
    }

    @Override
    public void notifyInitialised() {
        Log.d("AdsUtils", "Tapdaq Initialised.");
    }
}
