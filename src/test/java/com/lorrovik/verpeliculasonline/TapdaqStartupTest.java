/*
 * Checks the mediation layer's start-up as MainActivity triggers it when ADS_PREFS marks Tapdaq as
 * the selected network, together with the native slot and the interstitial reached from the check
 * button. Static fields on the SDK base, the manager and the adapter list outlive each test, so
 * setup clears them before writing the preferences. Progress is read from the "AdsUtils" log
 * through logged, which matches by prefix, rather than from callbacks.
 */
package com.lorrovik.verpeliculasonline;

import static com.lorrovik.verpeliculasonline.SplashActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.LinearLayout;

import com.smaato.sdk.SdkBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.ads.TapdaqInitListener;
import mediation.core.BannerInstance;
import mediation.core.MediationManager;
import mediation.core.SdkStatus;
import mediation.core.api.ApiConfig;
import mediation.core.cache.AdCache;
import mediation.network.AdLoader2;
import mediation.network.AdapterManager;
import stubs.server.StandInServer;

/** MainActivity with Tapdaq ("9") selected: the mediation layer's start-up, native slot and interstitial. */
@RunWith(RobolectricTestRunner.class)
public class TapdaqStartupTest {

    @Before
    public void selectTapdaqAsTheSplashStoresIt() {
        // These statics survive between tests in one process; left set, a later MainActivity would
        // find the layer already present, which the last case below sets up on purpose.
        SdkBase.Mediation.adLoader = null;
        MediationManager.instance = null;
        AdapterManager.adapters.clear();
        RuntimeEnvironment.getApplication().getSharedPreferences("ADS_PREFS", 0).edit()
                .putBoolean("TAPDAQ_STATE", true).putString("TAPDAQ_APP_ID", "tapdaq-app")
                .putString("TAPDAQ_CLIENT_KEY", "tapdaq-client-key").commit();
    }

    /** Whether a line of the app's "AdsUtils" log starts with the text. */
    public static boolean logged(String text) {
        // The prefix match lets tests ignore whatever follows in a message, such as error detail.
        return ShadowLog.getLogsForTag("AdsUtils").stream().anyMatch(log -> log.msg.startsWith(text));
    }

    @Test
    public void mainStartsTapdaqShowsItsRectangleAndTheCheckReachesUsername() throws Exception {
        // The local server answers the start-up's requests; the interstitial request later gets an
        // HTTP 404 from it.
        StandInServer.start(StandInServer.DEFAULT_PORT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Start-up finishes off the main thread, so the test polls the log instead of idling once.
        idleUntil(() -> logged("Tapdaq Initialised."));
        assertEquals(SdkStatus.SUCCESS, MediationManager.getInstance().getStatus());
        // The client key from the preferences ends up as the API secret.
        assertEquals("tapdaq-client-key", ApiConfig.appSecret);

        // The native slot is filled while the start-up is still waiting.
        LinearLayout slot = main.findViewById(R.id.banner_container);
        // The rectangle is 300 wide, and its own load fails because it was requested before
        // start-up had finished.
        BannerInstance rectangle = (BannerInstance) slot.getChildAt(0);
        assertEquals(300, rectangle.getSize().width);
        assertTrue(logged("Tapdaq Rectangle Banner failed to load: Tapdaq not initialised"));

        main.findViewById(R.id.check_button).performClick();
        // The interstitial fails on the server's 404, and the check button still leads on to
        // Username.
        idleUntil(() -> logged("Tapdaq interstitial Failed to load: HTTP 404"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UsernameActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void missingCredentialsOrNetworkStartNothingAndAStartedLayerAnswersAtOnce() {
        Context app = RuntimeEnvironment.getApplication();
        // An empty app id counts as a missing credential, so nothing starts and no loader is
        // created.
        app.getSharedPreferences("ADS_PREFS", 0).edit().putString("TAPDAQ_APP_ID", "").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(logged("Tapdaq failed to Initialise: Invalid Credentials, appid or clientkey missing"));
        assertNull(SdkBase.Mediation.getAdLoader());

        app.getSharedPreferences("ADS_PREFS", 0).edit().putString("TAPDAQ_APP_ID", "tapdaq-app").commit();
        ActivityController<MainActivity> offline = Robolectric.buildActivity(MainActivity.class);
        // The active network is cleared before setup so the connectivity check during start-up
        // sees no network.
        shadowOf((ConnectivityManager) offline.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        offline.setup();
        assertTrue(logged("Tapdaq failed to Initialise: Internet unavailable"));
        assertNull(SdkBase.Mediation.getAdLoader());

        // With a loader already present and its status set to success, MainActivity is expected to
        // log success at once rather than start again.
        SdkBase.Mediation.adLoader = new AdLoader2(new AdCache(app), new AdapterManager(new TapdaqInitListener()));
        SdkBase.Mediation.adLoader.adapterManager.status = SdkStatus.SUCCESS;
        // Setup alone, with no idling: the success line must be logged synchronously.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(logged("Tapdaq Initialised."));
    }
}
