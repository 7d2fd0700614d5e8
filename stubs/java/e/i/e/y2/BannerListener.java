// Stand-in for IronSource's banner listener.
package e.i.e.y2;

import e.i.e.v2.c_2;

public interface BannerListener {
    void onLoaded();

    void onLoadFailed(c_2 error);
}
