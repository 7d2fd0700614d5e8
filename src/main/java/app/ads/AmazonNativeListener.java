/*
 * Implements the Amazon ad listener for the native slot the same way as the banner listener,
 * differing only in the "Amazon Native" prefix of its debug line.
 */
package app.ads;

import android.util.Log;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;

/**
 * Native listener that only logs load failures; other events are ignored.
 */
public final class AmazonNativeListener implements AdListener {
    @Override
    public void onAdLoaded(Ad ad, AdProperties adProperties) {
    }

    @Override
    public void onAdFailedToLoad(Ad ad, AdError adError) {
        // Nothing besides the log hears of the failure, so no retry or hiding of the slot starts
        // here.
        Log.d("AdsUtils", "Amazon Native failed to load: " + adError.getMessage());
    }

    @Override
    public void onAdExpanded(Ad ad) {
    }

    @Override
    public void onAdCollapsed(Ad ad) {
    }

    @Override
    public void onAdDismissed(Ad ad) {
    }
}
