// Stand-in for AdMob's custom event interface.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
}
