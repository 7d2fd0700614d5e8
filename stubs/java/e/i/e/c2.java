// Stand-in for IronSource's demand-only rewarded video event hub (e.i.e.c2): reports to the listener in a_4, on the main looper.
package e.i.e;

import android.os.Handler;
import android.os.Looper;

import e.i.e.v2.c_2;
import e.i.e.y2.DemandOnlyRewardedListener;

public class c2 {
    public static final c2 b = new c2();

    public DemandOnlyRewardedListener a_4;

    /**
     * Reports a load failure.
     */
    public void b(final String instanceId, final c_2 error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a_4 != null) {
                a_4.onLoadFailed(instanceId, error);
            }
        });
    }

    /**
     * Reports a show failure.
     */
    public void c(final String instanceId, final c_2 error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a_4 != null) {
                a_4.onShowFailed(instanceId, error);
            }
        });
    }
}
