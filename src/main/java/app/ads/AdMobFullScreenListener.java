/*
 * Relays three AdMob full-screen events through the callback field of the load callback, so that
 * object must hold its app callback before any event arrives.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Forwards the shown interstitial's events to the app callback held by the load callback.
 */
public final class AdMobFullScreenListener extends FullScreenContentCallback {
    public final AdMobLoadCallback loadCallback;

    public AdMobFullScreenListener(AdMobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    /**
     * Showing is reported to the app as onAdLoaded; a dismissal and a show failure map to
     * onAdDismissed and onAdFailed, and adError is dropped.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        loadCallback.callback.onAdLoaded();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        loadCallback.callback.onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        loadCallback.callback.onAdFailed();
    }
}
