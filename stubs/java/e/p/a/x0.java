// Stand-in for the Vungle SDK's banner view: a plain empty view.
package e.p.a;

import android.content.Context;
import android.view.View;

import com.vungle.warren.AdConfig;

public class x0 extends View {

    public x0(Context context, String placementId, int refreshSeconds, AdConfig.AdSize size, u callback) {
        super(context);
    }
}
