// Stand-in for OMID's ad session: start() makes it active in the session registry, finish() ends it.
package com.iab.omid.library.smaato.adsession;

public class a {
    private final AdSessionStatePublisher publisher = new AdSessionStatePublisher();

    public void start() {
        com.iab.omid.library.smaato.b.a.a().b().add(this);
    }

    public void finish() {
        com.iab.omid.library.smaato.b.a.a().b().remove(this);
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return publisher;
    }
}
