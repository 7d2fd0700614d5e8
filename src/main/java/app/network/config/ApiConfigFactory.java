/*
 * Supplies an ApiConfig to the dependency container, reading both values from other registered
 * entries whenever get is called.
 */
package app.network.config;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ApiConfigFactory implements ClassFactory {
    
    public static final ApiConfigFactory instance = new ApiConfigFactory();
    
    @Override
    public Object get(DiConstructor constructor) {
        // The user agent comes from the DataCollector's system info.
        final String userAgent = constructor.get(DataCollector.class).getSystemInfo().getUserAgent();
        return new ApiConfig(constructor.get("SOMA_API_URL", String.class), userAgent);
    }
}
