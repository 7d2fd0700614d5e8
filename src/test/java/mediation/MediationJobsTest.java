package mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.LinearLayout;

import com.smaato.sdk.SdkBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.ads.InterstitialAdListener2;
import app.ads.TapdaqBannerListener;
import app.ads.TapdaqInitListener;
import app.ads.TapdaqInterstitialListener;
import mediation.core.BannerInstance;
import mediation.core.MediationManager;
import mediation.core.SdkStatus;
import mediation.core.ads.Ad2;
import mediation.core.api.ApiConfig;
import mediation.core.cache.AdCache;
import mediation.core.config.AdSizes;
import mediation.core.listeners.AdCallback;
import mediation.core.model.AdConfig2;
import mediation.core.model.AdError2;
import mediation.network.AdLoader2;
import mediation.network.AdapterManager;
import mediation.network.ConfigLoader;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubs.server.StandInServer;

/** The mediation layer's jobs: interstitial, banner and show (start-up and the no-fill interstitial: TapdaqStartupTest). */
@RunWith(RobolectricTestRunner.class)
public class MediationJobsTest {
    private Activity activity;
    private AdapterManager manager;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(8089);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdapterManager.adapters.clear();
        // The loader as MainActivity builds it.
        SdkBase.a.a_4 = new AdLoader2(new AdCache(activity), new AdapterManager(new TapdaqInitListener()));
        manager = SdkBase.a.a_4.adapterManager;
    }

    static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.call());
    }

    static Callable<Boolean> logged(final String text) {
        return () -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdsUtils")) {
                if (item.msg.startsWith(text)) {
                    return true;
                }
            }
            return false;
        };
    }

    @Test
    public void failedConfigRequestReportsFailure() throws Exception {
        manager.apiConfig = new ApiConfig() {
            @Override
            public String getBaseUrl(Context context) {
                return "http://localhost:8089/missing/";
            }
        };
        new ConfigLoader(manager, activity, "app-id", "client-key").run();
        await(logged("Tapdaq failed to Initialise: HTTP 404"));
        assertEquals(SdkStatus.FAILED, manager.status);
    }

    static class Recorder implements InterstitialAdListener2 {
        int failed;

        public void onAdFailed() {
            failed++;
        }

        public void onAdDismissed() {
        }

        public void onAdLoaded() {
        }
    }

    @Test
    public void interstitialFailsBeforeStartUp() throws Exception {
        final Recorder recorder = new Recorder();
        MediationManager.getInstance().showAd(activity, null, new TapdaqInterstitialListener(recorder, activity));
        assertEquals(1, recorder.failed);
        assertTrue(logged("Tapdaq interstitial Failed to load: Tapdaq not initialised").call());
    }

    @Test
    public void bannerIsAddedAndItsFailureReachesTheListener() throws Exception {
        manager.status = SdkStatus.SUCCESS;
        LinearLayout container = new LinearLayout(activity);
        BannerInstance banner = new BannerInstance(activity);
        container.addView(banner, 0);
        banner.g(activity, "default", AdSizes.STANDARD, new TapdaqBannerListener());
        await(logged("Tapdaq Banner failed to load: HTTP 404"));
        assertEquals(BannerInstance.State.LOADING, banner.state);
        assertEquals(320, banner.getSize().width);
        assertEquals(banner, container.getChildAt(0));
    }

    static class Events extends AdCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onShow() {
            events.add("show");
        }

        @Override
        public void onShowFailed(AdError2 error) {
            events.add("failed " + error.code);
        }
    }

    @Test
    public void showReportsNothingLoadedShowsAndRejectsUnknownTypes() throws Exception {
        AdLoader2 loader = SdkBase.a.r();
        Events events = new Events();
        loader.showForPlacement(activity, 1, "default", null, events);
        assertEquals("[failed 200]", events.events.toString());

        AdConfig2 adapter = new AdConfig2(1);
        adapter.adUnits.put("unit", "default");
        Ad2 ad = new Ad2(1, "DEFAULT", "unit", adapter);
        loader.loadedAds.add(ad);
        events = new Events();
        loader.showForPlacement(activity, 1, "default", null, events);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[show]", events.events.toString());
        assertFalse(loader.loadedAds.contains(ad));

        Ad2 unknown = new Ad2(7, "default", "unit", adapter);
        unknown.callback = events = new Events();
        loader.loadedAds.add(unknown);
        loader.showAd(activity, unknown);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[show, failed 210]", events.events.toString());
    }
}
