/*
 * Collects options for a search ad request in a chainable builder. Each instance method passes its
 * argument into the held k1 or stores the query, then returns this, so calls can be chained. The
 * two static accessors let other code read the query and the k1 back once building is done.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import e.f.b.e.e.a.k1;

public final class zzc {
    private final k1 requestBuilder;
    private String query;

    public zzc() {
        requestBuilder = new k1();
    }

    public final zzc zza(NetworkExtras networkExtras) {
        requestBuilder.a(networkExtras);
        return this;
    }

    public final zzc zzb(Class<? extends MediationAdapter> adapterClass, Bundle bundle) {
        // Writes into the b bundle of k1, keyed by the adapter's fully qualified class name, so a
        // second call for the same adapter class replaces the earlier bundle.
        requestBuilder.b.putBundle(adapterClass.getName(), bundle);
        return this;
    }

    public final zzc zzc(Class<? extends CustomEvent> customEventClass, Bundle bundle) {
        requestBuilder.b(customEventClass, bundle);
        return this;
    }

    public final zzc zzd(String query) {
        // Only the last query set is kept; it stays null if zzd is never called.
        this.query = query;
        return this;
    }

    public static String zze(zzc builder) {
        return builder.query;
    }

    public static k1 zzf(zzc builder) {
        return builder.requestBuilder;
    }
}
