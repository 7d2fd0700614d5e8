package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdMobFullScreenListenerTest {
    /** A loaded interstitial as the SDK hands it over: it keeps what the app sets on it. */
    static final class LoadedAd extends InterstitialAd {
        Activity shownOn;
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingListener app = new RecordingListener();
    private final LoadedAd ad = new LoadedAd();

    @Test
    public void shownThenDismissedReachesLoadedThenDismissed() {
        new AdMobLoadCallback(activity, app).onAdLoaded(ad);
        assertSame(activity, ad.shownOn);
        ad.callback.onAdShowedFullScreenContent();
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(Arrays.asList("loaded", "dismissed"), app.calls);
    }

    @Test
    public void failureToShowReachesFailed() {
        new AdMobLoadCallback(activity, app).onAdLoaded(ad);
        ad.callback.onAdFailedToShowFullScreenContent(new AdError(0, "Internal error.", "com.google.android.gms.ads"));
        assertEquals(Arrays.asList("failed"), app.calls);
    }
}
