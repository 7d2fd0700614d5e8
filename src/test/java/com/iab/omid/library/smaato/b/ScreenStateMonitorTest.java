/*
 * Sends screen broadcasts through the Robolectric application and checks what reaches a started ad
 * session's state publisher and a listener that records each pushed Boolean. Setup starts the
 * session before giving the monitor the application and the recorder and calling b(); teardown
 * calls c() and then finishes the session. Every broadcast is followed by draining the main looper
 * so receivers have run before the assertions read any state.
 */
package com.iab.omid.library.smaato.b;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateMonitorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds every value pushed to the listener, in order; tests compare whole lists, so a
     * duplicate push would show.
     */
    private final List<Boolean> pushed = new ArrayList<>();
    private final com.iab.omid.library.smaato.adsession.a session = new com.iab.omid.library.smaato.adsession.a();
    private final b monitor = b.a();

    @Before
    public void start() {
        session.start();
        monitor.a(app);
        monitor.a(pushed::add);
        monitor.b();
    }

    @After
    public void stop() {
        monitor.c();
        session.finish();
    }

    private void send(String action) {
        app.sendBroadcast(new Intent(action));
        // Broadcasts are delivered on the main looper; without idling, no receiver would have run
        // when the assertions read state.
        shadowOf(getMainLooper()).idle();
    }

    private Boolean sessionState() {
        return session.getAdSessionStatePublisher().getScreenOn();
    }

    @Test
    public void screenOffAndUserPresentReachSessionsAndListenerOnlyOnRealChange() {
        // Before any broadcast the session already reads the screen as on.
        assertEquals(Boolean.TRUE, sessionState());

        send(Intent.ACTION_SCREEN_OFF);
        // The repeated broadcast checks that an unchanged state is not pushed again: pushed must
        // end as exactly one false and one true.
        send(Intent.ACTION_SCREEN_OFF);
        assertEquals(Boolean.FALSE, sessionState());
        assertFalse(monitor.d());

        send(Intent.ACTION_USER_PRESENT);
        send(Intent.ACTION_USER_PRESENT);
        assertEquals(Boolean.TRUE, sessionState());
        assertEquals(List.of(false, true), pushed);
    }

    @Test
    public void screenOnCountsOnlyWhenUnlocked() {
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        send(Intent.ACTION_SCREEN_OFF);
        // With restricted input mode on the keyguard reads as locked, and the test expects
        // screen-on alone to leave d() false.
        shadowOf(keyguard).setinRestrictedInputMode(true);
        send(Intent.ACTION_SCREEN_ON);
        assertFalse(monitor.d());

        shadowOf(keyguard).setinRestrictedInputMode(false);
        send(Intent.ACTION_SCREEN_ON);
        assertTrue(monitor.d());
        // Only two values arrive: the screen-on sent while locked pushed nothing.
        assertEquals(List.of(false, true), pushed);
    }

    @Test
    public void stopStopsListeningAndResets() {
        send(Intent.ACTION_SCREEN_OFF);
        // c() comes before the second screen-off, so that broadcast is expected to reach neither
        // the listener nor the session; teardown calls c() once more.
        monitor.c();
        assertTrue(monitor.d());

        send(Intent.ACTION_SCREEN_OFF);
        assertTrue(monitor.d());
        assertEquals(List.of(false), pushed);
        // The session keeps the false it got before c(); the test expects nothing to reset it.
        assertEquals(Boolean.FALSE, sessionState());
    }
}
