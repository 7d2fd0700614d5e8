/*
 * Passes Amazon interstitial events on to InterstitialAdListener2. A load is reported and then the
 * ad is shown at once. Load failures and dismissal are forwarded, and expand and collapse are only
 * logged.
 */
package app.ads;

import android.util.Log;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.InterstitialAd;

public final class AmazonInterstitialListener implements AdListener {
    public final InterstitialAdListener2 callback;
    public final InterstitialAd ad;

    public AmazonInterstitialListener(InterstitialAdListener2 callback, InterstitialAd ad) {
        this.callback = callback;
        this.ad=ad;
    }

    @Override
    public void onAdLoaded(Ad ad, AdProperties adProperties) {
        Log.e("AdsUtils", "Amazon Interstitial ad loaded.");
        callback.onAdLoaded();
        // This shows the stored ad rather than the ad argument, so the listener must be registered
        // on the same InterstitialAd that was passed to the constructor.
        this.ad.showAd();
    }

    @Override
    public void onAdFailedToLoad(Ad ad, AdError adError) {
        Log.e("AdsUtils", "Amazon Interstitial ad failed to load: "+adError.getMessage());
        callback.onAdFailed();
    }

    @Override
    public void onAdExpanded(Ad ad) {
        Log.e("AdsUtils", "Amazon Interstitial ad Expanded.");
    }

    @Override
    public void onAdCollapsed(Ad ad) {
        Log.e("AdsUtils", "Amazon Interstitial ad collapsed.");
    }

    @Override
    public void onAdDismissed(Ad ad) {
        Log.e("AdsUtils", "Amazon Interstitial ad dismissed.");
        callback.onAdDismissed();
    }
}
