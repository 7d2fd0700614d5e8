package mediation.core;

/**
 * A privacy choice; the debugger's spinners map their positions to it by index.
 */
public enum ConsentState {
    FALSE, TRUE, UNKNOWN;

    public static ConsentState fromIndex(int index) {
        // Out-of-range positions, such as -1 for no selection, give UNKNOWN.
        return index >= 0 && index < values().length ? values()[index] : UNKNOWN;
    }
}
