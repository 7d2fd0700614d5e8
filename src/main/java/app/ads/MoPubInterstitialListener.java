/*
 * Passes MoPub interstitial events on to InterstitialAdListener2. On load the stored interstitial
 * is shown and then success is reported. Failures are logged with their error code and forwarded,
 * dismissal is forwarded, and clicks and shows are ignored.
 */
package app.ads;

import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public final class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener{
    public final MoPubInterstitial interstitial;
    public final InterstitialAdListener2 callback;

    public MoPubInterstitialListener(MoPubInterstitial interstitial, InterstitialAdListener2 callback) {
        this.interstitial = interstitial;
        this.callback = callback;
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        callback.onAdDismissed();
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Log.d("AdsUtils", "MoPub Interstitial Failed: "+errorCode);
        callback.onAdFailed();
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Log.d("AdsUtils", "MoPub InterstitialLoaded.");
        // Unlike the Amazon and Facebook listeners, show() runs before onAdLoaded, so the callback
        // is told only after the ad has been asked to show.
        this.interstitial.show();
        callback.onAdLoaded();
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }
}
