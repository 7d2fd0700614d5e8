// Stand-in for AdMob's internal ad request builder that zzc fills: network extras, adapter extras, custom event extras.
package e.f.b.e.e.a;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import java.util.HashMap;

public final class k1 {
    /** Network extras keyed by their class. */
    public final HashMap<Class<? extends NetworkExtras>, NetworkExtras> networkExtras = new HashMap<>();
    /** Adapter extras keyed by the adapter's class name. */
    public final Bundle b = new Bundle();
    /** Custom event extras keyed by the custom event's class name. */
    public final Bundle customEventExtras = new Bundle();

    public void a(NetworkExtras extras) {
        networkExtras.put(extras.getClass(), extras);
    }

    public void b(Class<? extends CustomEvent> cls, Bundle bundle) {
        customEventExtras.putBundle(cls.getName(), bundle);
    }
}
