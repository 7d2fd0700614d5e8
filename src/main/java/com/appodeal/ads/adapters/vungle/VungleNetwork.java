package com.appodeal.ads.adapters.vungle;

/**
 * Vungle network of the Appodeal adapters: the data each Vungle adapter loads with.
 */
public class VungleNetwork {

    /**
     * Network data of one Vungle ad: the placement id and the muted flag (null keeps Vungle's
     * default).
     */
    public static final class RequestParams {
        public final String placementId;
        public final Boolean muted;

        public RequestParams(String placementId, Boolean muted) {
            // Nothing is checked; a null placement id is stored as given.
            this.placementId = placementId;
            this.muted = muted;
        }
    }
}
