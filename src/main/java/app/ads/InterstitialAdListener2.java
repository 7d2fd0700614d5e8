/*
 * Caller-side callback for interstitial requests, with three outcomes: failure, dismissal and
 * load.
 */
package app.ads;

public interface InterstitialAdListener2 {
    void onAdFailed();

    void onAdDismissed();

    void onAdLoaded();
}
