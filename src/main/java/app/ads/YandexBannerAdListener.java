/*
 * Listens for Yandex banner events but acts only on load failure, logging the error description
 * under the "AdsUtils" tag; all other events are ignored.
 */
package app.ads;

import android.util.Log;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;

public final class YandexBannerAdListener implements BannerAdEventListener {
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
