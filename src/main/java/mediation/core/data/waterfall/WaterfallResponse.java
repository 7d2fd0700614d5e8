package mediation.core.data.waterfall;

import java.util.List;

/**
 * The API's answer to a waterfall request.
 */
public class WaterfallResponse {
    /**
     * Null when the answer has no waterfall field.
     */
    public List<WaterfallItem> waterfall;
}
