/*
 * Adapts Appodeal's interstitial callbacks to InterstitialAdListener2: a load maps to onAdLoaded,
 * both load and show failures map to onAdFailed, and closing maps to onAdDismissed. Click, expiry
 * and shown events do nothing.
 */
package app.ads;

import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final InterstitialAdListener2 listener;

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }

    @Override
    public void onInterstitialShown() {
    }

    public AppodealInterstitialCallbacks(InterstitialAdListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onInterstitialClosed() {
        this.listener.onAdDismissed();
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // isPrecache is ignored, so precache loads also report onAdLoaded.
        this.listener.onAdLoaded();
    }

    @Override
    public void onInterstitialFailedToLoad() {
        this.listener.onAdFailed();
    }

    @Override
    public void onInterstitialShowFailed() {
        this.listener.onAdFailed();
    }
}
