package app.ads;

import android.util.Log;

import e.o.a.r.a;

/**
 * Same as the banner listener, but for rectangle banners; it logs load (c) and display (d)
 * failures.
 */
public final class TapdaqRectangleBannerListener extends a {

    public TapdaqRectangleBannerListener() {
    }

    @Override
    public void c(e.o.a.n.b adError) {
        String str = "AdsUtils";
        StringBuilder message = new StringBuilder("Tapdaq Rectangle Banner failed to load: ");
        message.append(adError.b);
        Log.d(str, message.toString());
    }

    @Override
    public void d(e.o.a.n.b adError) {
        String str = "AdsUtils";
        StringBuilder message = new StringBuilder("Tapdaq Rectangle Banner failed to display: ");
        message.append(adError.b);
        Log.d(str, message.toString());
    }
}
