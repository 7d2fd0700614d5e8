package mediation.core.model;

/**
 * State of one network adapter.
 */
public enum AdapterStatus {
    /**
     * The names are shown as text in the adapter info layout.
     */
    DISABLED, READY, FAILED, NOT_INTEGRATED
}
