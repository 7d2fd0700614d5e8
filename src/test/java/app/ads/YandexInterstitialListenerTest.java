package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YandexInterstitialListenerTest {

    private final List<String> events = new ArrayList<>();
    private final InterstitialAdListener2 appCallback = new InterstitialAdListener2() {
        public void onAdFailed() { events.add("failed"); }
        public void onAdDismissed() { events.add("dismissed"); }
        public void onAdLoaded() { events.add("loaded"); }
    };
    private final InterstitialAd interstitialAd =
            new InterstitialAd(Robolectric.buildActivity(Activity.class).setup().get());

    @Test
    public void loadedShownDismissedReachesTheApp() {
        YandexInterstitialListener listener = new YandexInterstitialListener(interstitialAd, appCallback);
        listener.onAdLoaded();
        listener.onAdShown();
        listener.onAdDismissed();
        assertEquals(Arrays.asList("loaded", "dismissed"), events);
    }

    @Test
    public void noFillReachesTheAppAsFailed() {
        // As AdNetworkHelper joins them: listener set, then load.
        interstitialAd.setInterstitialAdEventListener(new YandexInterstitialListener(interstitialAd, appCallback));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("failed"), events);
        assertEquals(1, ShadowLog.getLogsForTag("AdsUtils").stream()
                .filter(log -> log.msg.startsWith("Yandex Interstitial failed to load")).count());
    }
}
