package app.ads;

import android.util.Log;

/**
 * Tapdaq init listener: a() gets the failure, b() the success; both only log.
 */
public final class TapdaqInitListener extends e.o.a.r.b {
    public TapdaqInitListener() {
    }

    @Override
    public void a(e.o.a.n.b adError) {
        String str = "AdsUtils";
        StringBuilder message = new StringBuilder("Tapdaq failed to Initialise: ");
        message.append(adError.b);
        Log.d(str, message.toString());
    }

    @Override
    public void b() {
        Log.d("AdsUtils", "Tapdaq Initialised.");
    }
}
