/*
 * Appodeal banner callbacks that only write a debug log under the AdsUtils tag for each event. No
 * state is kept, and nothing is retried or reported to other code.
 */
package app.ads;

import android.util.Log;

import com.appodeal.ads.BannerCallbacks;

public final class AppodealBannerListener implements BannerCallbacks {
    public AppodealBannerListener() {
    }

    @Override
    public void onBannerClicked() {
        Log.d("AdsUtils", "onBannerClicked: ");
    }

    @Override
    public void onBannerExpired() {
        Log.d("AdsUtils", "onBannerExpired: ");
    }

    @Override
    public void onBannerFailedToLoad() {
        Log.d("AdsUtils", "onBannerFailedToLoad: " );
    }

    @Override
    public void onBannerLoaded(int height, boolean isPrecache) {
        Log.d("AdsUtils", "onBannerLoaded: ");
    }

    @Override
    public void onBannerShowFailed() {
        Log.d("AdsUtils", "onBannerShowFailed: ");
    }

    @Override
    public void onBannerShown() {
        Log.d("AdsUtils", "onBannerShown: ");
    }
}
