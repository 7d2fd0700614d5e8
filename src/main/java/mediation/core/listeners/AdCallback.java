package mediation.core.listeners;

import mediation.core.model.AdError2;

/**
 * Receives the events of one ad request; each event does nothing unless overridden.
 */
public abstract class AdCallback {
    public void onShow() {
    }

    /**
     * Errors reach no one unless a subclass overrides these.
     */
    public void onLoadFailed(AdError2 error) {
    }

    public void onShowFailed(AdError2 error) {
    }
}
