// Stand-in for IronSource's interstitial manager (e.i.e.r1): no ad server is reachable, so a load ends in no fill.
package e.i.e;

import e.i.e.v2.c_2;

public class r1 {
    public void i() {
        p.a().d(new c_2(509, "No ads to show"));
    }
}
