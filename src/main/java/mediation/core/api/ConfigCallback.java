/*
 * Passes the config request's outcome to the manager's listener; onInitResult sets the manager's
 * status and then reports success or failure.
 */
package mediation.core.api;

import android.app.Activity;

import org.json.JSONObject;

import mediation.core.model.AdError2;
import mediation.network.AdapterManager;

/**
 * Ends the start-up with the config request's answer: success or the request's error.
 */
public class ConfigCallback implements RequestSender.ResponseListener {
    public final Activity activity;
    public final AdapterManager manager;

    public ConfigCallback(Activity activity, AdapterManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onSuccess(JSONObject json) {
        // The answer's JSON is not read; any success counts.
        manager.listener.onInitResult(activity, null);
    }

    @Override
    public void onError(AdError2 error) {
        manager.listener.onInitResult(activity, error);
    }
}
