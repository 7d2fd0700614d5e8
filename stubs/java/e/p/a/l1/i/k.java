// Stand-in for the Vungle SDK's native ad view: a plain empty view.
package e.p.a.l1.i;

import android.content.Context;
import android.view.View;

import e.p.a.z0;

public class k extends View implements z0 {

    public k(Context context) {
        super(context);
    }
}
