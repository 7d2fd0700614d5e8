// Stand-in for AdMob's network extras marker interface.
package com.google.android.gms.ads.mediation;

public interface NetworkExtras {
}
