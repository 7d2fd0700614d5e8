package com.smaato.sdk;

import mediation.core.listeners.AdCallback;
import mediation.core.model.AdError2;
import mediation.network.AdLoader2;

/**
 * Shared state and naming rules of the mediation layer.
 */
public class SdkBase {

    public static class a {
        /** The ad loader, created at start-up. */
        public static AdLoader2 a_4;
        /** Session id, new for every start-up attempt. */
        public static String b_3;

        public static final String[] NETWORKS = {"AdColony", "AdMob", "Amazon", "AppLovin",
                "Chartboost", "Facebook", "InMobi", "IronSource", "MoPub", "Tapdaq", "UnityAds", "Vungle"};
        public static final String[] AD_TYPES = {"BANNER", "STATIC_INTERSTITIAL", "VIDEO_INTERSTITIAL",
                "REWARDED_VIDEO_INTERSTITIAL", "NATIVE"};

        public static AdLoader2 r() {
            return a_4;
        }

        /** Network name of a network type, "UNKNOWN" outside 0..11. */
        public static String s(int network) {
            return network >= 0 && network < NETWORKS.length ? NETWORKS[network] : "UNKNOWN";
        }

        /** Ad type name: 0 banner, 1 static, 2 video, 3 rewarded video, 4 native. */
        public static String t(int type) {
            return type >= 0 && type < AD_TYPES.length ? AD_TYPES[type] : "UNKNOWN";
        }

        /** A missing or empty placement is the "default" placement. */
        public static String d(String placement) {
            return placement == null || placement.isEmpty() ? "default" : placement;
        }

        /** Tells the callback that loading failed. */
        public static void c(AdCallback callback, AdError2 error) {
            if (callback != null) {
                callback.onLoadFailed(error);
            }
        }

        /** Tells the callback that showing failed. */
        public static void b(AdCallback callback, AdError2 error) {
            if (callback != null) {
                callback.onShowFailed(error);
            }
        }
    }
}
