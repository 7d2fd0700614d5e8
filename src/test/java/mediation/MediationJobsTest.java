/*
 * Runs the mediation layer's jobs against a local HTTP server on port 8089. The cases are a config
 * request that gets 404, banner loads whose waterfall request fails or comes back empty, a load
 * that must offer the waterfall only ready adapters, and shows with and without a loaded ad or
 * with an unknown ad type. setUp installs a fresh AdLoader2 in the static SdkBase.Mediation slot
 * and empties the static adapter map, because both are shared across tests. Asynchronous results
 * are awaited with idleUntil and logged, or by draining the main looper.
 */
package mediation;

import static com.lorrovik.verpeliculasonline.SplashActivityTest.idleUntil;
import static com.lorrovik.verpeliculasonline.TapdaqStartupTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.smaato.sdk.SdkBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.TapdaqBannerListener;
import app.ads.TapdaqInitListener;
import mediation.core.BannerInstance;
import mediation.core.SdkStatus;
import mediation.core.ads.Ad2;
import mediation.core.api.ApiConfig;
import mediation.core.cache.AdCache;
import mediation.core.config.AdSizes;
import mediation.core.data.waterfall.WaterfallEntry;
import mediation.core.listeners.AdCallback;
import mediation.core.model.AdConfig2;
import mediation.core.model.AdError2;
import mediation.core.model.AdapterStatus;
import mediation.network.AdLoader2;
import mediation.network.AdapterManager;
import mediation.network.ConfigLoader;
import mediation.network.WaterfallLoader;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/**
 * The mediation layer's jobs: a failed start-up, banner, load and show (start-up, the native slot and the no-fill
 * interstitial: TapdaqStartupTest; the not-initialised error 10: DebuggerTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MediationJobsTest {
    private Activity activity;
    private AdapterManager manager;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(8089);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter map is static, so entries put there by an earlier test would otherwise
        // change which adapters a load offers.
        AdapterManager.adapters.clear();
        // The loader as MainActivity builds it.
        SdkBase.Mediation.adLoader = new AdLoader2(new AdCache(activity), new AdapterManager(new TapdaqInitListener()));
        // The manager is taken from the loader so that settings changed below reach the same
        // object the loader uses.
        manager = SdkBase.Mediation.adLoader.adapterManager;
    }

    @Test
    public void failedConfigRequestReportsFailure() throws Exception {
        // Sending the config request to a path the server lacks makes it fail with HTTP 404.
        manager.apiConfig = new ApiConfig() {
            @Override
            public String getBaseUrl(Context context) {
                return "http://localhost:8089/missing/";
            }
        };
        // run is called directly on the test thread, but its failure is only seen through the
        // later log line.
        new ConfigLoader(manager, activity, "app-id", "client-key").run();
        idleUntil(() -> logged("Tapdaq failed to Initialise: HTTP 404"));
        // The failed request leaves the manager in FAILED rather than SUCCESS.
        assertEquals(SdkStatus.FAILED, manager.status);
    }

    @Test
    public void bannerLoadsThroughTheLayerAndItsFailureReachesTheListener() throws Exception {
        // Setting SUCCESS marks the SDK as started before the banner load. The waterfall request
        // with the loader's own config then ends in HTTP 404.
        manager.status = SdkStatus.SUCCESS;
        BannerInstance banner = new BannerInstance(activity);
        banner.loadAd(activity, "default", AdSizes.STANDARD, new TapdaqBannerListener());
        idleUntil(() -> logged("Tapdaq Banner failed to load: HTTP 404"));
        // The failure does not move the banner out of LOADING. STANDARD gives a width of 320.
        assertEquals(BannerInstance.State.LOADING, banner.state);
        assertEquals(320, banner.getSize().width);

        // a waterfall answer that parses ({} from the stand-in server) reaches the listener too
        SdkBase.Mediation.getAdLoader().waterfallLoader.apiConfig = new ApiConfig() {
            @Override
            public String getBaseUrl(Context context) {
                return "http://localhost:8089/v4/config?";
            }
        };
        // This second banner gets a waterfall answer that parses but is empty, so it fails with
        // Empty Waterfall instead of an HTTP code.
        new BannerInstance(activity).loadAd(activity, "default", AdSizes.STANDARD, new TapdaqBannerListener());
        idleUntil(() -> logged("Tapdaq Banner failed to load: Empty Waterfall"));
    }

    @Test
    public void loadOffersTheWaterfallOnlyTheAvailableAdapters() {
        // Only AdMob is marked READY. Amazon keeps its constructor's status, so only AdMob may be
        // offered.
        AdConfig2 ready = new AdConfig2(1);
        ready.status = AdapterStatus.READY;
        AdapterManager.adapters.put("AdMob", ready);
        AdapterManager.adapters.put("Amazon", new AdConfig2(2));
        List<AdConfig2> offered = new ArrayList<>();
        // Replacing the loader captures the eligible list without sending any request.
        SdkBase.Mediation.getAdLoader().waterfallLoader = new WaterfallLoader() {
            @Override
            public void loadWaterfall(Activity activity, String placement, int type,
                                      List<AdConfig2> eligibleAdapters, WaterfallCallback callback) {
                offered.addAll(eligibleAdapters);
            }
        };
        SdkBase.Mediation.getAdLoader().loadAd(activity, 1, "default", new Events());
        assertEquals(Collections.singletonList(ready), offered);
    }

    /**
     * Records the show and show-failure callbacks as strings. Any other callback falls to
     * AdCallback's own handling.
     */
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
        AdLoader2 loader = SdkBase.Mediation.getAdLoader();
        Events events = new Events();
        // With nothing in loadedAds, the show fails with code 200.
        loader.showForPlacement(activity, 1, "default", null, events);
        assertEquals("[failed 200]", events.events.toString());

        AdConfig2 adapter = new AdConfig2(1);
        // The adapter maps unit to placement default and the ad has one waterfall entry. Showing
        // for default then reports show and removes the ad from loadedAds.
        adapter.adUnits.put("unit", "default");
        Ad2 ad = new Ad2(1, "DEFAULT", "unit", adapter);
        ad.entries = Collections.singletonList(new WaterfallEntry());
        loader.loadedAds.add(ad);
        events = new Events();
        loader.showForPlacement(activity, 1, "default", null, events);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[show]", events.events.toString());
        assertFalse(loader.loadedAds.contains(ad));

        Ad2 unknown = new Ad2(7, "default", "unit", adapter);
        // The fresh Events makes both expected entries come from this showAd: the show is reported
        // first, then failure 210 for type 7.
        unknown.callback = events = new Events();
        loader.loadedAds.add(unknown);
        loader.showAd(activity, unknown);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[show, failed 210]", events.events.toString());
    }
}
