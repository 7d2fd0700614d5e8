package com.appodeal.ads.adapters.vungle;

/**
 * Vungle network of the Appodeal adapters: the data each Vungle adapter loads with.
 */
public class VungleNetwork {

    /**
     * Network data of one Vungle ad: the placement id and the muted flag (null keeps Vungle's
     * default).
     */
    public static final class b {
        public final String a;
        public final Boolean b;

        public b(String placementId, Boolean muted) {
            this.a = placementId;
            this.b = muted;
        }
    }
}
