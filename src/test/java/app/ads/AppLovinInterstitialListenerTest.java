package app.ads;

import static org.junit.Assert.assertEquals;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppLovinInterstitialListenerTest {
    private final RecordingListener app = new RecordingListener();
    private final AppLovinInterstitialListener listener = new AppLovinInterstitialListener(new MaxInterstitialAd("unit", null), app);
    private final MaxAd ad = new MaxAd() {
    };

    @Test
    public void loadedShownHiddenReachesLoadedThenDismissed() {
        listener.onAdLoaded(ad);
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
        assertEquals(Arrays.asList("loaded", "dismissed"), app.calls);
    }

    @Test
    public void loadAndDisplayFailuresReachFailed() {
        listener.onAdLoadFailed("unit", new MaxError(204, "No Fill"));
        listener.onAdDisplayFailed(ad, new MaxError(-24, "not ready"));
        assertEquals(Arrays.asList("failed", "failed"), app.calls);
    }
}
