// Stand-in for IronSource's demand-only rewarded video listener.
package e.i.e.y2;

import e.i.e.v2.c_2;

public interface DemandOnlyRewardedListener {
    void onLoaded(String instanceId);

    void onLoadFailed(String instanceId, c_2 error);

    void onOpened(String instanceId);

    void onShowFailed(String instanceId, c_2 error);

    void onClicked(String instanceId);

    void onRewarded(String instanceId);

    void onClosed(String instanceId);
}
