// Stand-in for AdMob's mediation adapter interface.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
