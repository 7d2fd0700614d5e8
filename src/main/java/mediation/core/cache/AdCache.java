package mediation.core.cache;

import android.content.Context;

/**
 * The ad loader's cache; the loader keeps its loaded ads itself, so nothing is read from it.
 */
public class AdCache {

    /**
     * The context is not kept, and the constructor does nothing.
     */
    public AdCache(Context context) {
    }
}
