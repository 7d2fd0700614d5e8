/*
 * Receives MAX ad-view events for the native slot and logs its two kinds of failure under
 * "AdsUtils"; it holds no state, and nothing here reacts beyond the log line.
 */
package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Native listener that only logs load and display failures; other events are ignored.
 */
public final class AppLovinNativeListener implements MaxAdViewAdListener {
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Only the message is logged; the ad unit id and the rest of the error are dropped.
        Log.d("AdsUtils", "Applovin Native failed to load: " + error.getMessage());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A separate wording lets a display failure read apart from a load failure.
        Log.d("AdsUtils", "Applovin Native failed to display: " + error.getMessage());
    }
}
