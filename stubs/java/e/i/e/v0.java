// Stand-in for IronSource's banner layout (e.i.e.v0): a plain empty view that holds its listener.
package e.i.e;

import android.app.Activity;
import android.widget.FrameLayout;

import e.i.e.y2.BannerListener;

public class v0 extends FrameLayout {
    public BannerListener listener;

    public v0(Activity activity) {
        super(activity);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
