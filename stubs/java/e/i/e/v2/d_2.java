// Stand-in for IronSource's logger (e.i.e.v2.d_2) and its log tags: it writes to the Android log.
package e.i.e.v2;

import android.util.Log;

public class d_2 {
    public enum a {
        API
    }

    public void b(a tag, String message, int level) {
        Log.d("IronSource", tag + ": " + message);
    }

    public void c(a tag, String message, Throwable throwable) {
        Log.e("IronSource", tag + ": " + message, throwable);
    }
}
