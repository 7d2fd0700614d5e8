/*
 * Checks that the zzc builder's chained calls collect network extras, an adapter bundle, a custom
 * event bundle and a query. It also checks that zzf hands back a value whose fields hold those
 * same objects, while zze returns the query.
 */
package com.google.android.gms.ads.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import e.f.b.e.e.a.k1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchAdRequestBuilderTest {
    /**
     * Empty marker types; only their identity and class names matter for the lookups below.
     */
    static class Extras implements NetworkExtras {
    }

    static class Adapter implements MediationAdapter {
    }

    static class Event implements CustomEvent {
    }

    @Test
    public void chainedCallsCollectExtrasAndQuery() {
        Extras extras = new Extras();
        Bundle adapterExtras = new Bundle();
        Bundle eventExtras = new Bundle();
        // Each call returns the builder, so the four settings chain onto one instance.
        zzc builder = new zzc().zza(extras).zzb(Adapter.class, adapterExtras)
                .zzc(Event.class, eventExtras).zzd("pizza");

        k1 request = zzc.zzf(builder);
        assertSame(extras, request.networkExtras.get(Extras.class));
        // Adapter and custom event bundles are keyed by the class's full name and must be the very
        // same Bundle objects that were passed in.
        assertSame(adapterExtras, request.b.getBundle(Adapter.class.getName()));
        assertSame(eventExtras, request.customEventExtras.getBundle(Event.class.getName()));
        assertEquals("pizza", zzc.zze(builder));
    }
}
