/*
 * Placeholder config for a network index with no adapter, marked NOT_INTEGRATED without an error.
 */
package ad.debug.banner;

import mediation.core.model.AdConfig2;
import mediation.core.model.AdapterStatus;

public class NotIntegratedAdapter extends AdConfig2 {

    public NotIntegratedAdapter(int type) {
        super(type);

        setStatus(null, AdapterStatus.NOT_INTEGRATED, null);
    }

}
