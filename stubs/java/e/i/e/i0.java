// Stand-in for IronSource's holder of the interstitial listener (e.i.e.i0).
package e.i.e;

import e.i.e.y2.InterstitialListener;

public class i0 {
    public static i0 b;

    public InterstitialListener a_4;

    public static synchronized i0 b() {
        if (b == null) {
            b = new i0();
        }
        return b;
    }
}
