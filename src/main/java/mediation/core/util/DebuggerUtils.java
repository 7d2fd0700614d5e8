package mediation.core.util;

import android.content.Context;

/**
 * Helpers of the debugger and the start-up: resource lookup by name and the credential check.
 */
public class DebuggerUtils {

    public static int getResourceId(Context context, String type, String name) {
        // Returns 0 when no resource of that name and type exists.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static boolean isValid(String value) {
        // A whitespace-only value such as " " is invalid.
        return value != null && !value.trim().isEmpty();
    }
}
