// Stand-in for IronSource's ad unit configurations (e.i.e.x2.h_2): rewarded video (a) and interstitial (b).
package e.i.e.x2;

import org.json.JSONObject;

public class h_2 {
    public JSONObject a;
    public JSONObject b;
}
