// Stand-in for IronSource's static facade (e.h.a.a.f.h.a): banners, errors and demand-only ads; no ad server is reachable.
package e.h.a.a.f.h;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import e.i.e.b0;
import e.i.e.v0;
import e.i.e.v2.c_2;
import e.i.e.y2.g_2;

public class a {
    private static g_2 demandOnlyInterstitialListener;

    public static void setDemandOnlyInterstitialListener(g_2 listener) {
        demandOnlyInterstitialListener = listener;
    }

    public static v0 i0(Activity activity, b0 size) {
        return new v0(activity);
    }

    /**
     * The error of an ad unit whose init is missing or failed.
     */
    public static c_2 Y(String message, String adUnit) {
        return new c_2(508, adUnit + ": " + message);
    }

    /**
     * Whether a demand-only interstitial instance is ready: none ever is here.
     */
    public static boolean Z0(String instanceId) {
        return false;
    }

    /**
     * Whether a demand-only rewarded video instance is available: none ever is here.
     */
    public static boolean a1(String instanceId) {
        return false;
    }

    /**
     * Loads a demand-only interstitial: it ends in no fill.
     */
    public static void i1(Activity activity, String instanceId) {
        report(instanceId, true);
    }

    /**
     * Shows a demand-only interstitial: nothing is loaded, so the show fails.
     */
    public static void A1(String instanceId) {
        report(instanceId, false);
    }

    private static void report(final String instanceId, final boolean load) {
        new Handler(Looper.getMainLooper()).post(() -> {
            g_2 listener = demandOnlyInterstitialListener;
            c_2 error = new c_2(509, "No ads to show");
            if (listener == null) {
                return;
            }
            if (load) {
                listener.b(instanceId, error);
            } else {
                listener.c(instanceId, error);
            }
        });
    }
}
