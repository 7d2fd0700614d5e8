// Stand-in for IronSource's interstitial event hub (e.i.e.p): reports to the listener in c, on the main looper.
package e.i.e;

import android.os.Handler;
import android.os.Looper;

import e.i.e.v2.c_2;
import e.i.e.y2.InterstitialListener;

public class p {
    private static final p INSTANCE = new p();

    public InterstitialListener c;

    public static p a() {
        return INSTANCE;
    }

    /**
     * Reports a load failure.
     */
    public void d(final c_2 error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c != null) {
                c.onLoadFailed(error);
            }
        });
    }

    /**
     * Reports a show failure.
     */
    public void e(final c_2 error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c != null) {
                c.onShowFailed(error);
            }
        });
    }

    /**
     * Reports a load of an interstitial ad unit that init did not start.
     */
    public void l() {
        d(new c_2(508, "Interstitial was not initiated"));
    }
}
