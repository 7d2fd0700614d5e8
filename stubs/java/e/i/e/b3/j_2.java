// Stand-in for IronSource's event data builder (e.i.e.b3.j_2).
package e.i.e.b3;

import org.json.JSONObject;

public class j_2 {
    public static JSONObject w(boolean demandOnly, boolean bidding, int count) {
        return new JSONObject();
    }
}
