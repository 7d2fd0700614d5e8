package com.iab.omid.library.smaato.b;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.common.shared.util.Helpers;

/**
 * Process-wide screen state monitor; the static instance holds only the application context, which
 * is what makes the lint suppression acceptable.
 */
public class b {
    @SuppressLint({"StaticFieldLeak"})
    private static b a_4 = new b();
    private Context b_3;
    private a f;
    private BroadcastReceiver c;
    private boolean d;
    private boolean e_4;

    /**
     * Acts only on a real change, and pushes to sessions and the listener only while started, so
     * repeated broadcasts are ignored.
     */
    private void a(boolean screenOff) {
        if (this.e_4 != screenOff) {
            this.e_4 = screenOff;
            if (this.d) {
                g();
                if (this.f != null) {
                    this.f.a(d());
                }
            }
        }
    }

    public static void a(b monitor, boolean screenOff) {
        monitor.a(screenOff);
    }

    private b() {
    }

    public static b a() {
        return a_4;
    }

    public void a(Context context) {
        this.b_3 = context.getApplicationContext();
    }

    public void a(a listener) {
        this.f = listener;
    }

    /**
     * The receiver is registered before d is set, so an a(Context) call is required first or
     * registration fails on a null context; g then pushes the current state.
     */
    public void b() {
        e();
        this.d = true;
        g();
    }

    /**
     * Resets to screen-on and drops the listener, so a later b starts from a fresh state.
     */
    public void c() {
        f();
        this.d = false;
        this.e_4 = false;
        this.f = null;
    }

    public boolean d() {
        return !this.e_4;
    }

    private void e() {
        this.c = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                KeyguardManager km;
                if (intent != null) {
                    if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        b.a(b.this, true);
                    } else if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                        b.a(b.this, false);
                    } else if ("android.intent.action.SCREEN_ON".equals(intent.getAction()) && (km = (KeyguardManager) context.getSystemService("keyguard")) != null && !km.inKeyguardRestrictedInputMode()) {
                        b.a(b.this, false);
                    }
                }
            }
        };
        this.b_3.registerReceiver(this.c, Helpers.newIntentFilter("android.intent.action.SCREEN_OFF", "android.intent.action.SCREEN_ON", "android.intent.action.USER_PRESENT"));
    }

    private void f() {
        if (!(this.b_3 == null || this.c == null)) {
            this.b_3.unregisterReceiver(this.c);
            this.c = null;
        }
    }

    /**
     * Publishes the state to every active ad session from the shared registry.
     */
    private void g() {
        boolean isScreenOn = !this.e_4;
        for (com.iab.omid.library.smaato.adsession.a adSession : com.iab.omid.library.smaato.b.a.a().b()) {
            adSession.getAdSessionStatePublisher().a(isScreenOn);
        }
    }

    public interface a {
        void a(boolean isScreenOn);
    }
}
