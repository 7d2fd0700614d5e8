package mediation.core.listeners;

import android.app.Activity;

import mediation.core.SdkStatus;
import mediation.core.model.AdError2;
import mediation.network.AdapterManager;

/**
 * Told once when the mediation layer has initialised or failed to; the manager links itself here.
 */
public abstract class SdkListener {
    public AdapterManager manager;
    /**
     * Points at the listener itself unless replaced.
     */
    public SdkListener initListener = this;

    /**
     * Sets the manager's status from the result, then tells the listener.
     */
    public void onInitResult(Activity activity, AdError2 error) {
        if (manager != null) {
            // The status is set before notifying, so handlers already see SUCCESS or FAILED.
            // Without a manager, only the notification happens.
            manager.status = error == null ? SdkStatus.SUCCESS : SdkStatus.FAILED;
        }
        if (error == null) {
            notifyInitialised();
        } else {
            notifyInitFailed(error);
        }
    }

    public void onAdapterError(String network, AdError2 error) {
    }

    public void notifyInitFailed(AdError2 error) {
    }

    public void notifyInitialised() {
    }
}
