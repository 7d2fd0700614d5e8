// Stand-in for IronSource's SDK object (e.i.e.z0): init completes at once; no ad server is reachable, so loads end in no fill.
package e.i.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import e.i.e.b3.l;
import e.i.e.v2.d_2;
import e.i.e.x2.h_2;
import e.i.e.y2.InitListener;

public class z0 {
    public static final class c_2 {
        public static final z0 a = new z0();
    }

    public final d_2 g_4 = new d_2();
    public final p d = p.a();
    public final i0 h = new i0();
    /** Demand-only rewarded instances waiting for the rewarded manager. */
    public final List<String> Q = new ArrayList<>();
    /** init() was called in mediation mode. */
    public boolean A;
    /** init() was called in demand-only mode. */
    public boolean z;
    /** Interstitial and rewarded video run in demand-only mode. */
    public boolean y;
    public boolean x_2;
    /** The interstitial ad unit was started by init. */
    public boolean L;
    /** An interstitial load waits for init to end. */
    public boolean M;
    public l l;
    public r1 H;
    public t S;

    public synchronized void q(Context context, String appKey, boolean demandOnly, InitListener listener, String[] adUnits) {
        g_4.b(d_2.a.API, "init(appKey:" + appKey + ")", 1);
        if (demandOnly) {
            z = true;
            y = true;
            x_2 = true;
        } else {
            A = true;
            L = true;
        }
        l = new l();
        l.c = new h_2();
        l.c.a = new JSONObject();
        l.c.b = new JSONObject();
        H = new r1();
        S = new t();
        i1.d().a = i1.b.INITIATED;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitComplete);
        }
    }

    /**
     * Loads a banner: it ends in no fill, reported to the banner's listener on the main looper.
     */
    public void v(final v0 banner, String placementName) {
        g_4.b(d_2.a.API, "loadBanner()", 1);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (banner.listener != null) {
                banner.listener.onLoadFailed(new e.i.e.v2.c_2(606, "No ads to show"));
            }
        });
    }

    /**
     * Shows the interstitial: nothing is ever loaded here, so the show fails.
     */
    public void showInterstitial() {
        g_4.b(d_2.a.API, "showInterstitial()", 1);
        d.e(new e.i.e.v2.c_2(509, "No ads to show"));
    }

    public void z(int eventId, JSONObject data) {
        g_4.b(d_2.a.API, "event " + eventId + " " + data, 0);
    }
}
