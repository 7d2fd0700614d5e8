package com.appodeal.ads.adapters.facebook;

import com.appodeal.ads.LoadingError;
import com.facebook.ads.AdError;

/**
 * The Facebook network's part shared by its adapters: the params they load with and the mapping of
 * Audience Network errors onto load errors.
 */
public class FacebookNetwork {

    /**
     * Maps an Audience Network error onto the load error the adapter reports; a missing error is an
     * internal one.
     */
    public static LoadingError mapError(AdError adError) {
        if (adError == null) {
            return LoadingError.InternalError;
        }
        // Only these two codes keep their kind. Every other code, including ones the SDK may add,
        // becomes InternalError.
        switch (adError.getErrorCode()) {
            case AdError.NO_FILL_ERROR_CODE:
                return LoadingError.NoFill;
            case AdError.NETWORK_ERROR_CODE:
                return LoadingError.ConnectionError;
            default:
                return LoadingError.InternalError;
        }
    }

    /**
     * Params of one load: the placement id.
     */
    public static final class RequestParams {
        public final String placementId;

        public RequestParams(String placementId) {
            // Nothing is checked; a null placement id is stored as given.
            this.placementId = placementId;
        }
    }
}
