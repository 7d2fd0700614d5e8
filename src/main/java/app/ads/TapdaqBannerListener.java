package app.ads;

import android.util.Log;

import e.o.a.r.a;

/**
 * Tapdaq banner listener: c() reports load failures and d() display failures; both only log.
 */
public final class TapdaqBannerListener extends a {
    public TapdaqBannerListener() {
    }

    @Override
    public void c(e.o.a.n.b adError) {
        String str = "AdsUtils";
        StringBuilder message = new StringBuilder("Tapdaq Banner failed to load: ");
        message.append(adError.b);
        Log.d(str, message.toString());
    }

    @Override
    public void d(e.o.a.n.b adError) {
        String str = "AdsUtils";
        StringBuilder message = new StringBuilder("Tapdaq Banner failed to display: ");
        message.append(adError.b);
        Log.d(str, message.toString());
    }
}
