/*
 * Loads a Yandex interstitial for the ad unit's block id and shows it on demand, forwarding its
 * events to the unified interstitial callback through YandexInterstitialListener. show and
 * onDestroy act on the instance that load creates.
 */
package app.yandex.interstitial;

import android.app.Activity;

import com.appodeal.ads.adapters.yandex.YandexNetwork;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import app.yandex.listeners.YandexInterstitialListener;

public class YandexInterstitialAd extends UnifiedInterstitial<YandexNetwork.RequestParams> {

    public InterstitialAd interstitialAd;

    @Override
    public void load(Activity activity, UnifiedInterstitialParams params, YandexNetwork.RequestParams data, UnifiedInterstitialCallback callback) throws Exception {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setBlockId(data.blockId);

        interstitialAd.setInterstitialAdEventListener(new YandexInterstitialListener<UnifiedInterstitialCallback>(callback));
        interstitialAd.loadAd(data.adRequest);
    }

    @Override
    public void show(Activity activity, UnifiedInterstitialCallback callback) {
        // Covers show called before load, after onDestroy or before loading finished; each of
        // these reports a show failure instead.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            callback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            // Clearing the field makes a later show report failure rather than touch the destroyed
            // ad.
            interstitialAd = null;
        }
    }
}
