// Stand-in for the Vungle SDK's banner loaded check: nothing is ever loaded here.
package e.p.a;

import android.content.Context;

import com.vungle.warren.AdConfig;

import java.util.concurrent.Callable;

public class i_2 implements Callable<Boolean> {

    public i_2(Context context, String placementId, AdConfig.AdSize size) {
    }

    @Override
    public Boolean call() {
        return false;
    }
}
