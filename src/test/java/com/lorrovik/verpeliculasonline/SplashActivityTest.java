/*
 * Runs the splash against a local server and checks what it writes to ADS_PREFS and when it opens
 * Main. idleUntil, which the other test classes share, polls because Volley replies arrive on
 * background threads and must then be delivered through the main looper. The second test calls the
 * response and error listeners by hand with a config missing one key, so no splash is ever set up
 * there.
 */
package com.lorrovik.verpeliculasonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.volley.VolleyError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import app.net.AdsErrorListener;
import app.net.AdsResponseListener;
import app.net.ContextHolder;
import app.screen.SplashNavigator;
import e.l.f3;
import stubs.server.StandInServer;

/** The splash job; `mvn -B test -Dtest=SplashActivityTest` is the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Runs posted work until the condition holds (Volley answers from its own threads), ten seconds at most. */
    public static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with a 20 ms sleep each give about ten seconds; the loop stops early once the
        // condition holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle delivers anything posted during the final sleep; the assertion then fails
        // the test if the condition never held.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void splashStoresConfigAndOpensMainAfterSixSeconds() throws Exception {
        StandInServer.start(StandInServer.DEFAULT_PORT);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SharedPreferences prefs = splash.getSharedPreferences("ADS_PREFS", 0);
        // Comparing the four expected values and the four static fields as two lists checks them
        // all at once and prints both lists on failure.
        assertEquals("push started", Arrays.asList("YOUR_ONESIGNAL_APP_ID", splash.getApplicationContext(), f3.r.VERBOSE, f3.r.NONE),
                Arrays.asList(f3.appId, f3.appContext, f3.g_4, f3.f));

        // The stored client key is taken as the sign that the config response has been handled.
        idleUntil(() -> prefs.contains("TAPDAQ_CLIENT_KEY"));
        assertTrue(prefs.getBoolean("ADMOB_STATE", false));
        assertFalse(prefs.getBoolean("FB_STATE", true));
        assertEquals("admob-interstitial", prefs.getString("ADMOB_INTERSTITIAL_ID", null));
        assertEquals("tapdaq-client-key", prefs.getString("TAPDAQ_CLIENT_KEY", null));
        // -1 as the default makes a missing counter fail instead of passing as 0.
        assertEquals(0, prefs.getInt("BANNER_COUNTER", -1));
        // The response is handled before six seconds have passed on the looper clock, so Main must
        // not be started yet.
        assertNull("waits for six seconds since start", shadowOf(splash).getNextStartedActivity());

        // idleFor advances the paused looper clock by six seconds, which runs the delayed move to
        // Main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configWithMissingKeyStoresNoIdsButStillOpensMainAndErrorsLog() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/files/ads.json"))));
        // With only this key removed, the assertion below expects the listener to store none of
        // the ids, just the counter.
        config.remove("tapdaq_client_key");
        // Built but not set up, so its only role here is to be the activity the navigator starts
        // Main from.
        SplashActivity notStarted = Robolectric.buildActivity(SplashActivity.class).get();

        // Preferences are written through activity's context, while the started intent is read
        // from notStarted, so each check looks at a different activity.
        new AdsResponseListener(new ContextHolder(activity), new HashMap(), new SplashNavigator(notStarted, 0))
                .onResponse(config);
        // The shared error listener is also called; it logs under ADS_API, and Main is still
        // expected to open.
        AdsErrorListener.INSTANCE.onErrorResponse(new VolleyError("unreachable"));
        // Seven seconds passes the six-second wait seen in the first test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        assertEquals(Collections.singleton("BANNER_COUNTER"), activity.getSharedPreferences("ADS_PREFS", 0).getAll().keySet());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notStarted).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("ADS_API").stream()
                .anyMatch(log -> log.msg.equals("getAdsStatus: unreachable")));
    }
}
