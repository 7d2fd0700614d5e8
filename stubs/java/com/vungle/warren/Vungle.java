// Stand-in for the Vungle SDK's facade: init completes, every load ends in no fill and nothing can play.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.p.a.p;
import e.p.a.r;
import e.p.a.u;
import e.p.a.z0;

public class Vungle {

    public static Context context;
    public static boolean initialized;

    public static void init(String appId, Context appContext, p callback) {
        context = appContext;
        initialized = true;
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    public static Context appContext() {
        return context;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean canPlayAd(String placementId) {
        return false;
    }

    // No ad server is reachable: posted, so that the caller's state is set before it hears it.
    public static void loadAd(String placementId, r callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(placementId, new e.p.a.e1.a(e.p.a.e1.a.NO_SERVE)));
    }

    public static void playAd(String placementId, AdConfig config, u callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(placementId, new e.p.a.e1.a(e.p.a.e1.a.AD_NOT_LOADED)));
    }

    public static z0 getNativeAd(String placementId, AdConfig config, u callback) {
        playAd(placementId, config, callback);
        return null;
    }
}
