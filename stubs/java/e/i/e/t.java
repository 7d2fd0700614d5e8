// Stand-in for IronSource's demand-only rewarded video manager (e.i.e.t): no ad server is reachable, so nothing loads.
package e.i.e;

import e.i.e.v2.c_2;

public class t {
    public void a(String instanceId, String adMarkup, boolean bidding) {
        c2.b.b(instanceId, new c_2(509, "No ads to show"));
    }

    public void h(String instanceId) {
        c2.b.c(instanceId, new c_2(509, "No ads to show"));
    }
}
