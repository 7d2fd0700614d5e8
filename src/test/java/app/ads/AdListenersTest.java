/*
 * Drives each ad network's interstitial listener through the order of calls its SDK uses and
 * checks which of the app's three callbacks it reaches. It then checks that the native-slot
 * listeners reveal the container and that an AppLovin native display failure is logged. Every
 * interstitial test reads the shared calls list through the app listener, so each assertion
 * compares the whole ordered sequence. Shown, displayed and opened events add nothing to that
 * list, which is why they are absent from the expected sequences.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lorrovik.verpeliculasonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import e.i.e.v2.c_2;

/**
 * The ad networks' listeners, called as their SDKs call them: each interstitial's success and show
 * failure, and the native slots' fills. Their no-fill paths run through the app in AdNetworksTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AdListenersTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh activity; it is
     * the activity the AdMob load callback must show the ad on.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Ordered record of the app callbacks. Fields are re-created for each test, so every test
     * starts with it empty.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * App-side listener whose three callbacks only append a label, so the listeners' mapping can
     * be read from calls.
     */
    private final InterstitialAdListener2 app = new InterstitialAdListener2() {
        @Override
        public void onAdFailed() {
            calls.add("failed");
        }

        @Override
        public void onAdDismissed() {
            calls.add("dismissed");
        }

        @Override
        public void onAdLoaded() {
            calls.add("loaded");
        }
    };
    /**
     * Expected when a network reports a load, a dismissal and then a show failure. The Yandex test
     * has no failure step, so it checks only the first two labels.
     */
    private final List<String> loadedDismissedFailed = Arrays.asList("loaded", "dismissed", "failed");

    /** A loaded AdMob interstitial as the SDK hands it over: it keeps what the app sets on it. */
    static final class LoadedAd extends InterstitialAd {
        /**
         * Set by show, so the test can check which activity the load callback showed the ad on.
         */
        Activity shownOn;
        /**
         * Captured so the test can fire full-screen events as the SDK would, after onAdLoaded has
         * installed the callback.
         */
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

    @Test
    public void adMobShownDismissedThenFailedToShow() {
        LoadedAd ad = new LoadedAd();
        // Loading must both install the full-screen callback and show the ad at once. The next
        // assertion and the direct use of ad.callback depend on both.
        new AdMobLoadCallback(activity, app).onAdLoaded(ad);
        assertSame(activity, ad.shownOn);
        // The shown event records nothing. Dismissal maps to dismissed, and the failure with code
        // 0 maps to failed.
        ad.callback.onAdShowedFullScreenContent();
        ad.callback.onAdDismissedFullScreenContent();
        ad.callback.onAdFailedToShowFullScreenContent(new AdError(0, "Internal error.", "com.google.android.gms.ads"));
        assertEquals(loadedDismissedFailed, calls);
    }

    @Test
    public void appLovinLoadedHiddenThenFailedToDisplay() {
        // The listener wraps a real MaxInterstitialAd, but only the listener's own callbacks are
        // invoked here.
        AppLovinInterstitialListener listener = new AppLovinInterstitialListener(new MaxInterstitialAd("unit", null), app);
        MaxAd ad = new MaxAd() {
        };
        // onAdDisplayed records nothing, so these four calls produce three entries.
        listener.onAdLoaded(ad);
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
        listener.onAdDisplayFailed(ad, new MaxError(-24, "not ready"));
        assertEquals(loadedDismissedFailed, calls);
    }

    @Test
    public void yandexLoadedShownDismissed() {
        YandexInterstitialListener listener = new YandexInterstitialListener(
                new com.yandex.mobile.ads.interstitial.InterstitialAd(activity), app);
        // onAdShown records nothing and no failure is fired, so only loaded and dismissed arrive.
        listener.onAdLoaded();
        listener.onAdShown();
        listener.onAdDismissed();
        assertEquals(Arrays.asList("loaded", "dismissed"), calls);
    }

    @Test
    public void ironSourceReadyClosedThenFailedToShow() {
        IronSourceInterstitialListener listener = new IronSourceInterstitialListener(app);
        // onOpened records nothing. onReady, onClosed and onShowFailed yield loaded, dismissed and
        // failed.
        listener.onReady();
        listener.onOpened();
        listener.onClosed();
        listener.onShowFailed(new c_2(509, "No ads to show"));
        assertEquals(loadedDismissedFailed, calls);
    }

    @Test
    public void nativeSlotsShowWhatLoadsAndLogDisplayFailures() {
        // Inflates the main layout with no parent and uses its banner container as the slot the
        // native listeners fill.
        LinearLayout container = LayoutInflater.from(activity).inflate(R.layout.activity_main, null)
                .findViewById(R.id.banner_container);
        NativeAd nativeAd = new NativeAd() {
        };
        // The AdMob native listener must find the TemplateView with id native_view inside the
        // container, make it visible and hand it this ad.
        new AdMobNativeListener(container).onNativeAdLoaded(nativeAd);
        TemplateView template = container.findViewById(R.id.native_view);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertSame(nativeAd, template.nativeAd);

        // Hidden first, so the next check proves that the IronSource listener, and not the layout,
        // made the container visible.
        container.setVisibility(View.GONE);
        new IronSourceNativeListener(activity, container).onLoaded();
        // Runs the work queued on the main looper so the listener's change has landed before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, container.getVisibility());

        // A null ad is accepted; only the error message shows up in the AdsUtils log line.
        new AppLovinNativeListener().onAdDisplayFailed(null, new MaxError(-1, "Broken"));
        assertTrue(ShadowLog.getLogsForTag("AdsUtils").stream()
                .anyMatch(log -> log.msg.equals("Applovin Native failed to display: Broken")));
    }
}
