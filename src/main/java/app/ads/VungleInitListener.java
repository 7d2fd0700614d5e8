/*
 * Vungle initialization listener that logs success, and failure with its message, at debug level;
 * method b does nothing.
 */
package app.ads;

import android.util.Log;

import e.p.a.e1.a;

public final class VungleInitListener implements e.p.a.p {
    @Override
    public void onSuccess() {
        Log.d("AdsUtils", "initializing Vungle success.");
    }

    @Override
    public void a(a exception) {
        Log.d("AdsUtils", "initializing Vungle failed : "+exception.getLocalizedMessage());
    }

    @Override
    public void b(String placementId) {

    }
}
