package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import e.i.e.v2.c_2;

@RunWith(RobolectricTestRunner.class)
public class IronSourceListenersTest {
    private final List<String> events = new ArrayList<>();
    private final InterstitialAdListener2 callback = new InterstitialAdListener2() {
        @Override
        public void onAdFailed() {
            events.add("failed");
        }

        @Override
        public void onAdDismissed() {
            events.add("dismissed");
        }

        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }
    };

    @Test
    public void interstitialReadyOpenedClosedReachesLoadedThenDismissed() {
        IronSourceInterstitialListener listener = new IronSourceInterstitialListener(callback);
        listener.onReady();
        listener.onOpened();
        listener.onClosed();
        assertEquals(Arrays.asList("loaded", "dismissed"), events);
    }

    @Test
    public void interstitialLoadOrShowFailureReachesFailed() {
        IronSourceInterstitialListener listener = new IronSourceInterstitialListener(callback);
        listener.onLoadFailed(new c_2(509, "No ads to show"));
        listener.onShowFailed(new c_2(509, "No ads to show"));
        assertEquals(Arrays.asList("failed", "failed"), events);
        assertTrue(logged("IronSrc Interstitial failed to load: No ads to show"));
    }

    @Test
    public void bannerFailureIsLoggedAndNativeSlotHidesUntilLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        new IronSourceBannerListener().onLoadFailed(new c_2(606, "No fill"));
        IronSourceNativeListener nativeListener = new IronSourceNativeListener(activity, container);
        nativeListener.onLoadFailed(new c_2(606, "No fill"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
        nativeListener.onLoaded();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(logged("IronSrc Banner failed to load: No fill"));
        assertTrue(logged("IronSrc Native failed to load: No fill"));
    }

    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdsUtils")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
