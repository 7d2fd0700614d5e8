package mediation.core.api;

import org.json.JSONObject;

import mediation.core.model.AdError2;

/**
 * Sends requests to the mediation API.
 */
public interface RequestSender {

    /**
     * Receives the answer of one request on the main thread.
     */
    interface ResponseListener {
        void onSuccess(JSONObject json);

        /**
         * DefaultRequestSender calls exactly one of the two per request.
         */
        void onError(AdError2 error);
    }
}
