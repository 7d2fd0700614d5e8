/*
 * Runnable that requests the app's remote configuration. run first prepares the activity if it is
 * not valid. Then, only when the activity is non-null, it switches to the UI thread to store the
 * app id and secret on ApiConfig, serialise a ConfigRequest with Gson and post it to the v4/config
 * endpoint. The answer or failure reaches a ConfigCallback built with the activity and the
 * AdapterManager.
 */
package mediation.network;

import android.app.Activity;

import com.google.gson.Gson;

import java.util.Objects;

import mediation.core.model.AdError2;
import mediation.core.util.DisplayUtil;
import mediation.core.data.config.ConfigRequest;
import mediation.core.api.ApiConfig;
import mediation.core.api.ConfigCallback;
import mediation.core.api.DefaultRequestSender;
import mediation.core.threading.ThreadHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigLoader implements Runnable {

    public final String appId;
    public final String appSecret;
    public final AdapterManager manager;
    public final Activity activity;

    public ConfigLoader(AdapterManager manager, Activity activity, String appId, String appSecret) {
        this.manager = manager;
        this.activity = activity;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    @Override
    public void run() {

        if (!DisplayUtil.isActivityValid(activity)) {
            DisplayUtil.prepareActivity(activity);
        }

        if (activity != null) {
            ThreadHelper.getInstance().runOnUiThread(activity, new Runnable() {
                @Override
                public void run() {
                    Objects.requireNonNull(manager.apiConfig);
                    // These fields are static, so the values apply to every ApiConfig, including
                    // the one WaterfallLoader creates.
                    ApiConfig.appId = appId;
                    ApiConfig.appSecret = appSecret;
                    ApiConfig apiConfig = manager.apiConfig;
                    ConfigCallback callback = new ConfigCallback(activity, manager);
                    Objects.requireNonNull(apiConfig);
                    try {
                        String url = apiConfig.getBaseUrl(activity) + "v4/config";
                        ConfigRequest request = new ConfigRequest(activity);
                        // Gson turns the request into a JSON string and org.json parses it back
                        // into the JSONObject the sender expects; a parse failure reaches the
                        // callback as error -1.
                        JSONObject body = new JSONObject(new Gson().toJson(request));
                        ((DefaultRequestSender) apiConfig.requestSender).post(url, apiConfig.getHeaders(), body, callback);
                    } catch (JSONException e) {
                        callback.onError(new AdError2(-1, "JSONException"));
                    }
                }
            });
        }

    }

}
