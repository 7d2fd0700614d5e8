/*
 * Requests an ad waterfall for one placement and ad type from the v4/waterfall endpoint.
 * loadWaterfall builds a WaterfallRequest from the placement, the type's name, the shared static
 * appKey and the eligible adapters. It wraps that request in a WaterfallPayload, converts it to a
 * JSONObject through Gson and posts it. Responses and errors all go to the WaterfallCallback,
 * whose only method is onError, and every path ends there.
 */
package mediation.network;

import android.app.Activity;

import com.smaato.sdk.SdkBase;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Objects;

import mediation.core.model.AdConfig2;
import mediation.core.model.AdError2;
import mediation.core.data.waterfall.WaterfallItem;
import mediation.core.data.waterfall.WaterfallItemAdapter;
import mediation.core.data.waterfall.WaterfallPayload;
import mediation.core.data.waterfall.WaterfallRequest;
import mediation.core.data.waterfall.WaterfallResponse;
import mediation.core.api.ApiConfig;
import mediation.core.api.DefaultRequestSender;
import mediation.core.api.RequestSender;

import org.json.JSONException;
import org.json.JSONObject;

public class WaterfallLoader {
    /**
     * Static, so one app key is shared by every WaterfallLoader and sent with each request.
     */
    public static String appKey;
    public ApiConfig apiConfig;

    public WaterfallLoader() {
        this.apiConfig = new ApiConfig();
    }

    public void loadWaterfall(Activity activity, String placement, int type,
                              List<AdConfig2> eligibleAdapters, final WaterfallCallback callback) {

        // The ad type integer is mapped through SdkBase.Mediation.adTypeName before being sent.
        WaterfallRequest request = new WaterfallRequest(activity, placement,
                SdkBase.Mediation.adTypeName(type), WaterfallLoader.appKey, eligibleAdapters);

        RequestSender.ResponseListener listener = new RequestSender.ResponseListener() {
            @Override
            public void onSuccess(JSONObject json) {
                GsonBuilder builder = new GsonBuilder();
                // WaterfallItemAdapter is registered so Gson builds WaterfallItem entries through
                // it instead of plain reflection.
                builder.registerTypeAdapter(WaterfallItem.class, new WaterfallItemAdapter());
                WaterfallResponse response = builder.create().fromJson(json.toString(), WaterfallResponse.class);

                // Code 140 signals that no ad comes of the answer: it holds no waterfall, or one
                // whose networks no adapter of this build can load (AdConfig2 has no load call).
                callback.onError(new AdError2(140, "Empty Waterfall"));
            }

            @Override
            public void onError(AdError2 error) {
                // Network or server errors pass through unchanged and keep their own codes.
                callback.onError(error);
            }
        };
        Objects.requireNonNull(apiConfig);
        try {
            String url = apiConfig.getBaseUrl(activity) + "v4/waterfall";
            WaterfallPayload payload = new WaterfallPayload(activity, request);
            JSONObject body = new JSONObject(new Gson().toJson(payload));
            ((DefaultRequestSender) apiConfig.requestSender).post(url, apiConfig.getHeaders(), body, listener);
        } catch (JSONException e) {
            // Raised when the Gson output cannot be parsed into a JSONObject; it is reported as
            // code -1 on the calling thread, not through the sender.
            callback.onError(new AdError2(-1, "JSONException"));
        }
        
    }

    /**
     * Single-method callback that WaterfallResultHandler implements.
     */
    public interface WaterfallCallback {
        void onError(AdError2 error);
    }
}
