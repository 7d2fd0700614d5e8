/*
 * Holds an API URL and a user-agent string, both checked with requireNonNull and fixed at
 * construction.
 */
package app.network.config;

import com.smaato.sdk.core.util.Objects;

public class ApiConfig {
    
    public final String apiUrl;
    public final String userAgent;
    
    public ApiConfig(String apiUrl, String userAgent) {
        this.apiUrl = Objects.requireNonNull(apiUrl);
        this.userAgent = Objects.requireNonNull(userAgent);
    }
}
