package app.common.shared.util;

import android.content.IntentFilter;

public final class Helpers {

    private Helpers() {
    }

    /**
     * One filter matching each of the given actions.
     */
    public static IntentFilter newIntentFilter(String... actions) {
        IntentFilter filter = new IntentFilter();
        // Actions are added in the order given; an explicit null array throws NullPointerException
        // here.
        for (String action : actions) {
            filter.addAction(action);
        }
        return filter;
    }
}
