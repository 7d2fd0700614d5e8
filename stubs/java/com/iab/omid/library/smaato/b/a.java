// Stand-in for OMID's ad session registry: a().b() gives the active sessions.
package com.iab.omid.library.smaato.b;

import java.util.Collection;
import java.util.LinkedHashSet;

public class a {
    private static final a instance = new a();
    private final Collection<com.iab.omid.library.smaato.adsession.a> active = new LinkedHashSet<>();

    public static a a() {
        return instance;
    }

    public Collection<com.iab.omid.library.smaato.adsession.a> b() {
        return active;
    }
}
