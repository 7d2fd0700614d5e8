package mediation.core.cache;

import android.content.Context;

/**
 * The ad loader's cache; it holds the application context.
 */
public class AdCache {
    public final Context context;

    public AdCache(Context context) {
        this.context = context.getApplicationContext();
    }
}
