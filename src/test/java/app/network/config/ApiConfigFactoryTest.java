/*
 * Checks that ApiConfigFactory, registered in a DiConstructor, builds an ApiConfig from the named
 * URL entry and the DataCollector's user agent. It also checks that ApiConfig rejects null fields
 * and that three parameter consumers write fixed keys into a map the caller shares.
 */
package app.network.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.SystemInfo;
import com.smaato.sdk.core.di.DiConstructor;

import java.util.HashMap;

import org.junit.Test;

public class ApiConfigFactoryTest {

    @Test
    public void factoryBuildsConfigFromContainerUrlAndUserAgent() {
        DiConstructor di = new DiConstructor();
        // The factory must read the URL from this entry, registered by name and String type, and
        // the user agent from the SystemInfo inside the DataCollector.
        di.register("SOMA_API_URL", String.class, c -> "http://localhost:8089/");
        di.register(DataCollector.class, c -> new DataCollector(new SystemInfo("Agent/1.0")));
        di.register(ApiConfig.class, ApiConfigFactory.instance);

        // Resolving ApiConfig runs the factory, so both entries above must already be registered.
        ApiConfig config = di.get(ApiConfig.class);

        assertEquals("http://localhost:8089/", config.apiUrl);
        assertEquals("Agent/1.0", config.userAgent);
    }

    @Test
    public void configRefusesNullUrlOrUserAgent() {
        assertThrows(NullPointerException.class, () -> new ApiConfig(null, "Agent/1.0"));
        assertThrows(NullPointerException.class, () -> new ApiConfig("http://localhost:8089/", null));
    }

    @Test
    public void consumersWriteIntoCallersMapLaterValuesReplacingEarlier() {
        HashMap<String, String> params = new HashMap<>();
        BundleConsumer bundle = new BundleConsumer(params);
        bundle.accept("app.first");
        // Each consumer overwrites its own key, so the second value wins.
        bundle.accept("app.second");
        DeviceModelConsumer model = new DeviceModelConsumer(params);
        model.accept("Pixel");
        model.accept("Nexus");
        CoppaConsumer coppa = new CoppaConsumer(params);
        // Integers are stored as text, so 1 becomes "1".
        coppa.accept(1);
        assertEquals("1", params.get("coppa"));
        // Null is stored as the text "null" rather than removing the key, which keeps the map at
        // three entries.
        coppa.accept(null);

        assertEquals("app.second", params.get("bundle"));
        assertEquals("Nexus", params.get("devicemodel"));
        assertEquals("null", params.get("coppa"));
        assertEquals(3, params.size());
    }
}
