/*
 * Tracks whether the device screen is on and unlocked, using a single shared instance, and pushes
 * that state to each ad session in the collection returned by a.a().b() and to one optional
 * listener. A caller sets the context with a(Context), may attach a listener, then calls b() to
 * register a broadcast receiver for screen-off, screen-on and user-present intents. c()
 * unregisters the receiver and resets the state. Each broadcast goes through the static a(b,
 * boolean) into setScreenOff, which publishes only when the value changes and monitoring has
 * started.
 */
package com.iab.omid.library.smaato.b;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.common.shared.util.Helpers;

public class b {
    @SuppressLint({"StaticFieldLeak"})
    private static b instance = new b();
    private Context context;
    private a listener;
    private BroadcastReceiver screenReceiver;
    private boolean started;
    private boolean screenOff;

    /**
     * Repeated values are dropped, so a SCREEN_ON that follows USER_PRESENT publishes nothing.
     * Changes made before b() update the flag silently, and b() then publishes the current value.
     */
    private void setScreenOff(boolean screenOff) {
        if (this.screenOff != screenOff) {
            this.screenOff = screenOff;
            if (this.started) {
                publishScreenState();
                if (this.listener != null) {
                    // The listener gets d(), which is true when the screen is on, the inverse of
                    // the stored flag.
                    this.listener.a(d());
                }
            }
        }
    }

    public static void a(b monitor, boolean screenOff) {
        monitor.setScreenOff(screenOff);
    }

    private b() {
    }

    public static b a() {
        return instance;
    }

    public void a(Context context) {
        // Only the application context is kept, so this long-lived instance never holds an
        // Activity.
        this.context = context.getApplicationContext();
    }

    public void a(a listener) {
        this.listener = listener;
    }

    /**
     * The receiver is registered before started is set, so an a(Context) call is required first or
     * registration fails on a null context; publishScreenState then pushes the current state.
     */
    public void b() {
        registerScreenReceiver();
        this.started = true;
        publishScreenState();
    }

    public void c() {
        unregisterScreenReceiver();
        this.started = false;
        // The next start assumes the screen is on until an intent says otherwise, and a listener
        // has to be attached again.
        this.screenOff = false;
        this.listener = null;
    }

    public boolean d() {
        return !this.screenOff;
    }

    private void registerScreenReceiver() {
        this.screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                KeyguardManager keyguardManager;
                // SCREEN_OFF marks the screen off and USER_PRESENT marks it on. SCREEN_ON counts
                // as on only when no keyguard is showing, so a locked screen that lights up stays
                // off until it is unlocked.
                if (intent != null) {
                    if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        b.a(b.this, true);
                    } else if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                        b.a(b.this, false);
                    } else if ("android.intent.action.SCREEN_ON".equals(intent.getAction()) && (keyguardManager = (KeyguardManager) context.getSystemService("keyguard")) != null && !keyguardManager.inKeyguardRestrictedInputMode()) {
                        b.a(b.this, false);
                    }
                }
            }
        };
        this.context.registerReceiver(this.screenReceiver, Helpers.newIntentFilter("android.intent.action.SCREEN_OFF", "android.intent.action.SCREEN_ON", "android.intent.action.USER_PRESENT"));
    }

    private void unregisterScreenReceiver() {
        // This guard lets c() run before b() or twice without calling unregisterReceiver on a null
        // receiver.
        if (!(this.context == null || this.screenReceiver == null)) {
            this.context.unregisterReceiver(this.screenReceiver);
            this.screenReceiver = null;
        }
    }

    private void publishScreenState() {
        boolean isScreenOn = !this.screenOff;
        for (com.iab.omid.library.smaato.adsession.a adSession : com.iab.omid.library.smaato.b.a.a().b()) {
            adSession.getAdSessionStatePublisher().a(isScreenOn);
        }
    }

    public interface a {
        void a(boolean isScreenOn);
    }
}
