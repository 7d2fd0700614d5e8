package com.appodeal.ads.adapters.yandex;

import com.appodeal.ads.LoadingError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

import org.json.JSONObject;

/**
 * Yandex network of the Appodeal adapters: the data each Yandex adapter loads with, and the
 * mapping of Yandex load errors.
 */
public class YandexNetwork {

    /**
     * Network data of one Yandex ad: the block id, the request to load, and the ad unit's JSON
     * (a banner reads its width and height there).
     */
    public static final class RequestParams {
        public final String blockId;
        public final AdRequest adRequest;
        public final JSONObject jsonData;

        public RequestParams(String blockId, AdRequest adRequest, JSONObject jsonData) {
            // Stored as given. A missing width or height in jsonData is not checked here.
            this.blockId = blockId;
            this.adRequest = adRequest;
            this.jsonData = jsonData;
        }
    }

    /**
     * No fill and network errors keep their kind; any other error, or none, is internal.
     */
    public static LoadingError mapError(AdRequestError error) {
        // A null error maps to InternalError, so callers can pass on whatever the SDK reported.
        if (error == null) {
            return LoadingError.InternalError;
        }
        // Only no fill and network errors keep their kind; every other code, including unknown
        // ones, becomes InternalError.
        switch (error.getCode()) {
            case AdRequestError.Code.NO_FILL:
                return LoadingError.NoFill;
            case AdRequestError.Code.NETWORK_ERROR:
                return LoadingError.ConnectionError;
            default:
                return LoadingError.InternalError;
        }
    }
}
