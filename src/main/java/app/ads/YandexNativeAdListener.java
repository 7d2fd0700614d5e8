/*
 * Used for the Yandex 300x300 slot in showNativeAd; it ignores every event except load failure,
 * which it logs with the same "Yandex Banner" message as the standard banner listener.
 */
package app.ads;

import android.util.Log;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;

public final class YandexNativeAdListener implements BannerAdEventListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onLeftApplication() {
    }

    @Override
    public void onReturnedToApplication() {
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        Log.d("AdsUtils", "Yandex Banner failed to load: " + adRequestError.getDescription());
    }
}
