package mediation.core.api;

import android.content.Context;

import com.lorrovik.verpeliculasonline.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Where and as whom the mediation API is called: the base URL setting and the app's credentials.
 */
public class ApiConfig {
    /**
     * Static, so every ApiConfig sends the same credentials. A null one is left out of the request
     * headers.
     */
    public static String appId;
    public static String appSecret;
    public RequestSender requestSender = new DefaultRequestSender();

    /**
     * The base URL ends with a slash; the endpoints are appended to it.
     */
    public String getBaseUrl(Context context) {
        return context.getString(R.string.mediation_api_url);
    }

    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-App-Id", appId);
        headers.put("X-Client-Key", appSecret);
        return headers;
    }
}
