package ironsource.rewarded;

import com.appodeal.ads.unified.UnifiedRewardedCallback;

/**
 * Holds the state for one rewarded load: the instance id, the callback to report to, and whether a
 * video was already available when the load began.
 */
public class IronSourceRewardedRequest {

    public final String instanceId;
    public final UnifiedRewardedCallback callback;
    public boolean available;

    public IronSourceRewardedRequest(String instanceId, UnifiedRewardedCallback unifiedRewardedCallback, boolean isRewardedVideoAvailable) {
        this.instanceId = instanceId;
        this.callback = unifiedRewardedCallback;
        this.available = isRewardedVideoAvailable;
    }
}
