package mediation.core.model;

/**
 * An error reported by the mediation layer: a numeric code and its message.
 */
public class AdError2 {
    public final int code;
    public final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // E.g. code 10 with message "x" prints as "10: x", as the debugger's log lines show.
        return code + ": " + message;
    }
}
