// Stand-in for the Appodeal SDK facade: nothing is ever cached, so requests and shows report failure.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {
    // Ad type bits as the app passes them: 3 interstitial, 4/8/16/64 banners, 512 native.
    private static final int INTERSTITIAL = 3;
    private static final int BANNERS = 4 | 8 | 16 | 64;
    private static final int NATIVE = 512;

    public static BannerCallbacks bannerCallbacks;
    public static InterstitialCallbacks interstitialCallbacks;
    public static NativeCallbacks nativeCallbacks;

    public static void setTesting(boolean testing) {
    }

    /**
     * Ignored here, so no load ever starts by itself; with auto-cache on, real Appodeal loads
     * after init.
     */
    public static void setAutoCache(int adTypes, boolean autoCache) {
    }

    /**
     * This SDK version takes no init listener: initialisation simply completes.
     */
    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
    }

    /**
     * A plain empty view, unlike real Appodeal's banner view.
     */
    public static View getBannerView(Activity activity) {
        return new FrameLayout(activity);
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    /**
     * Every request ends in the type's no-fill callback.
     */
    public static void cache(Activity activity, int adTypes) {
        post(() -> {
            if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialFailedToLoad();
            }
            if ((adTypes & BANNERS) != 0 && bannerCallbacks != null) {
                bannerCallbacks.onBannerFailedToLoad();
            }
            if ((adTypes & NATIVE) != 0 && nativeCallbacks != null) {
                nativeCallbacks.onNativeFailedToLoad();
            }
        });
    }

    /**
     * Nothing is loaded, so every show ends in the type's show-failure callback.
     */
    public static boolean show(Activity activity, int adTypes) {
        post(() -> {
            if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialShowFailed();
            }
            if ((adTypes & BANNERS) != 0 && bannerCallbacks != null) {
                bannerCallbacks.onBannerShowFailed();
            }
        });
        return false;
    }

    public static List<NativeAd> getNativeAds(int count) {
        return new ArrayList<>();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
