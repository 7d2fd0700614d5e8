package com.smaato.sdk;

import mediation.core.listeners.AdCallback;
import mediation.core.model.AdError2;
import mediation.network.AdLoader2;

/**
 * Shared state and naming rules of the mediation layer.
 */
public class SdkBase {

    public static class Mediation {
        /** The ad loader, created at start-up. */
        public static AdLoader2 adLoader;
        /** Session id, new for every start-up attempt. */
        public static String sessionId;

        /**
         * An entry's index is its network type. Reordering the entries renames existing types, so
         * new names go at the end.
         */
        public static final String[] NETWORKS = {"AdColony", "AdMob", "Amazon", "AppLovin",
                "Chartboost", "Facebook", "InMobi", "IronSource", "MoPub", "Tapdaq", "UnityAds", "Vungle"};
        public static final String[] AD_TYPES = {"BANNER", "STATIC_INTERSTITIAL", "VIDEO_INTERSTITIAL",
                "REWARDED_VIDEO_INTERSTITIAL", "NATIVE"};

        public static AdLoader2 getAdLoader() {
            return adLoader;
        }

        /** Network name of a network type, "UNKNOWN" outside 0..11. */
        public static String networkName(int network) {
            // The bounds check stops an unknown type from throwing. For example, 5 gives
            // "Facebook" and 12 gives "UNKNOWN".
            return network >= 0 && network < NETWORKS.length ? NETWORKS[network] : "UNKNOWN";
        }

        /** Ad type name: 0 banner, 1 static, 2 video, 3 rewarded video, 4 native. */
        public static String adTypeName(int type) {
            // For example, 3 gives "REWARDED_VIDEO_INTERSTITIAL" and -1 gives "UNKNOWN".
            return type >= 0 && type < AD_TYPES.length ? AD_TYPES[type] : "UNKNOWN";
        }

        /** A missing or empty placement is the "default" placement. */
        public static String placementTag(String placement) {
            // For example, null and "" both give "default", while "menu" stays "menu".
            return placement == null || placement.isEmpty() ? "default" : placement;
        }

        /** Tells the callback that loading failed. */
        public static void notifyLoadFailed(AdCallback callback, AdError2 error) {
            // With a null callback the failure is dropped without an error.
            if (callback != null) {
                callback.onLoadFailed(error);
            }
        }

        /** Tells the callback that showing failed. */
        public static void notifyShowFailed(AdCallback callback, AdError2 error) {
            if (callback != null) {
                callback.onShowFailed(error);
            }
        }
    }
}
