package mediation.core.ads;

import mediation.core.model.AdConfig2;

/**
 * A loaded video or rewarded video ad.
 */
public class VideoAd extends Ad2 {
    /**
     * Adds no state to Ad2; only the type differs between video kinds.
     */
    public VideoAd(int type, String placement, String id, AdConfig2 config) {
        super(type, placement, id, config);
    }
}
