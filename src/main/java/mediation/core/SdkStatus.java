package mediation.core;

/**
 * Initialisation state of the mediation layer; the debugger reads it by ordinal.
 */
public enum SdkStatus {
    /**
     * Reordering or inserting constants changes what the debugger shows.
     */
    DISABLED, WAITING, SUCCESS, FAILED
}
