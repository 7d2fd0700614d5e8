// Stand-in for IronSource's holder of the current activity (e.i.e.b3.d_2).
package e.i.e.b3;

import android.app.Activity;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public Activity a;

    public static d_2 b() {
        return INSTANCE;
    }
}
