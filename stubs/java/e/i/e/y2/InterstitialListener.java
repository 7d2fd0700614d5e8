// Stand-in for IronSource's interstitial listener of the mediation mode.
package e.i.e.y2;

import e.i.e.v2.c_2;

public interface InterstitialListener {
    void onReady();

    void onLoadFailed(c_2 error);

    void onOpened();

    void onShowFailed(c_2 error);

    void onClosed();
}
