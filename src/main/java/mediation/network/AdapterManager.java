/*
 * Tracks the network adapters and the outcome of their initialisation. All instances share the
 * static adapters map keyed by name, while pendingAdapters holds the networks still initialising.
 * Each failure removes its entry, and once none remain the listener receives one overall result.
 * The constructor links itself back into the SdkListener and starts with status DISABLED.
 */
package mediation.network;

import android.app.Activity;
import android.content.Context;

import com.smaato.sdk.SdkBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mediation.core.SdkStatus;
import mediation.core.model.AdConfig2;
import mediation.core.model.AdError2;
import mediation.core.listeners.SdkListener;
import mediation.core.api.ApiConfig;

public class AdapterManager implements AdapterLifecycle, AdapterCallbacks {
    public SdkListener listener;
    /**
     * Static, so it is shared by every AdapterManager and AdLoader2; other code iterates over
     * copies of its values.
     */
    public static Map<String, AdConfig2> adapters = new HashMap<>();
    public SdkStatus status;
    public ApiConfig apiConfig;
    public final Map<String, AdConfig2> pendingAdapters;


    public AdapterManager(SdkListener listener) {
        this.listener = listener;
        // This back-reference means listener must be non-null, or construction throws
        // NullPointerException.
        listener.manager = this;
        this.status = SdkStatus.DISABLED;
        this.apiConfig = new ApiConfig();
        this.pendingAdapters = new HashMap<>();
    }

    /**
     * Returns the adapters that are available now.
     */
    public List<AdConfig2> getEligibleAdapters(Context context, int type) {
        List<AdConfig2> eligibleAdapters = new ArrayList<>();

        // The order follows the HashMap, so the eligible list carries no priority order.
        for (AdConfig2 adapter : adapters.values()) {
            if (adapter.isAvailable(context)) {
                eligibleAdapters.add(adapter);
            }
        }

        return eligibleAdapters;
    }

    /**
     * Handles a network that failed to initialise and reports the overall
     * result once no network is pending any more.
     */
    public void onInitFailed(Activity activity, int network, AdError2 error) {
        String.format(Locale.ENGLISH, "onInitFailure - %s. %d: %s", SdkBase.Mediation.networkName(network), error.code, error.message);

        // Locking pendingAdapters makes the remove and the emptiness check one step, so when
        // failures arrive together only the last one sees the map empty and reports.
        synchronized (pendingAdapters) {
            pendingAdapters.remove(SdkBase.Mediation.networkName(network));
            listener.initListener.onAdapterError(SdkBase.Mediation.networkName(network), error);
            // Example: with one network pending, its failure empties the map; if any adapter still
            // reports isAvailable the result is success with a null error, otherwise error 42.
            if (pendingAdapters.isEmpty()) {
                boolean success = false;

                for (AdConfig2 adapter : adapters.values()) {
                    if (adapter.isAvailable(activity)) {
                        success = true;
                        break;
                    }
                }

                if (success) {
                    listener.onInitResult(activity, null);
                } else {
                    listener.onInitResult(activity,
                            new AdError2(42, "Networks failed to initialise"));
                }
            }
        }
    }

}
