/*
 * Builds a Vungle banner view for the stored placement and adds it to the container when method f
 * runs, while method a only logs a load failure. Method f runs a chain of checks, and at the first
 * one that fails it leaves vungleBanner null and passes the placement, an event listener and a
 * code to e.p.a.j_2.c. Only a banner that passes every check is added. The event listener logs
 * errors and ignores all other events.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleLogger;

import e.p.a.a1;
import e.p.a.e1.a;
import e.p.a.x0;

import java.util.concurrent.TimeUnit;

public final class VungleBannerCallback implements e.p.a.r {
    public final String placementId;

    public final LinearLayout container;

    public VungleBannerCallback(String placementId, LinearLayout container) {
        this.placementId = placementId;
        this.container = container;
    }


    @Override
    public void a(String id, a vungleException) {
        // This only logs: no banner is added and nothing else is told.
        Log.d("AdsUtils", "Vungle Banner Load failed: "+vungleException.getLocalizedMessage());
    }


    @Override
    public void f(String id) {
        // The same listener is handed to each failure path and to the new banner; only its method
        // a does anything, logging the exception text.
        final e.p.a.u callback = new e.p.a.u() {
            @Override
            public void a(String adId, a exception) {
                Log.d("AdsUtils", "Vungle Banner error: "+exception.getLocalizedMessage());
            }

            @Override
            public void b(String adId) {
            }

            @Override
            public void c(String adId) {
            }

            @Override
            public void d(String adId) {
            }

            @Override
            public void e(String adId, boolean completed, boolean clicked) {

            }

            @Override
            public void g(String adId) {
            }

            @Override
            public void h(String adId) {
            }

            @Override
            public void i(String adId) {

            }
        };
        final String placementID = placementId;
        final AdConfig.AdSize adSize = AdConfig.AdSize.BANNER;
        x0 vungleBanner;
        VungleLogger.b(VungleLogger.LoggerLevel.DEBUG, "VungleBanner#getBanner", "getBanner call invoked");
        final Context appContext = Vungle.appContext();
        // Both an app context and a finished Vungle initialization are needed; without them, code
        // 9 is passed on and no banner is made.
        if (appContext != null && Vungle.isInitialized()) {
            final e.p.a.j1.h_2 advertisementRepository = e.p.a.i0.a(appContext).c(e.p.a.j1.h_2.class);
            final a1 appMetadata = e.p.a.i0.a(appContext).c(e.p.a.x.class).c.get();
            // An empty or null id stops here with code 13, before any repository lookup.
            if (TextUtils.isEmpty(placementID)) {
                e.p.a.j_2.c(placementID, callback, 13);
                vungleBanner = null;
            }
            else {
                final e.p.a.g1.g_2 placement = advertisementRepository.l(placementID, e.p.a.g1.g_2.class).get();
                if (placement == null) {
                    // An unknown placement also ends with code 13.
                    e.p.a.j_2.c(placementID, callback, 13);
                    vungleBanner = null;
                }
                else if (!AdConfig.AdSize.isBannerAdSize(adSize)) {
                    e.p.a.j_2.c(placementID, callback, 30);
                    vungleBanner = null;
                }
                else {
                    boolean loaded = false;
                    if (AdConfig.AdSize.isBannerAdSize(adSize)) {
                        final Context checkContext = Vungle.appContext();
                        if (checkContext != null) {
                            final e.p.a.i0 serviceLocator = e.p.a.i0.a(checkContext);
                            final e.p.a.m1.g_2 jobExecutor = serviceLocator.c(e.p.a.m1.g_2.class);
                            final e.p.a.m1.r timeoutProvider = serviceLocator.c(e.p.a.m1.r.class);
                            // The loaded check runs as a job on the executor, and the following
                            // get waits up to the provider's timeout in milliseconds; a null or
                            // false result counts as not loaded.
                            e.p.a.j1.e_2 futureResult = new e.p.a.j1.e_2<>(jobExecutor.a().submit(new e.p.a.i_2(checkContext, placementID, adSize)));
                            loaded = Boolean.TRUE.equals(futureResult.get(timeoutProvider.getTimeout(), TimeUnit.MILLISECONDS));
                        }
                        else {
                            // Without a context, loaded stays false, so the placement is reported
                            // below as not loaded.
                            Log.e(e.p.a.j_2.a, "Context is null");
                        }
                    }
                    else {
                        Log.e(e.p.a.j_2.a, "Invalid Ad Size. Cannot check loaded status of non banner size placements.");
                        loaded = false;
                    }
                    if (!loaded) {
                        // Not-loaded failures pass a.AD_NOT_LOADED instead of a plain number.
                        e.p.a.j_2.c(placementID, callback, a.AD_NOT_LOADED);
                        vungleBanner = null;
                    }
                    else {
                        final int refreshTimeInterval = placement.e_4;
                        // Refresh intervals of zero or less are clamped to 0; for example, -5
                        // becomes 0 while 30 is kept.
                        vungleBanner = new x0(appContext, placementID, (refreshTimeInterval <= 0) ? 0 : refreshTimeInterval, adSize, callback);
                    }
                }
            }
        }
        else {
            Log.e(e.p.a.j_2.a, "Vungle is not initialized, returned VungleNativeAd = null");
            e.p.a.j_2.c(placementID, callback, 9);
            vungleBanner = null;
        }
        // A failed lookup has already been reported through the callback
        if (vungleBanner != null) {
            container.addView(vungleBanner);
        }
    }
}
