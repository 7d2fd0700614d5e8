/*
 * Writes each received bundle name into a caller-supplied parameter map under the key bundle.
 */
package app.network.config;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class BundleConsumer implements Consumer<String> {
    public final HashMap<String, String> params;

    public BundleConsumer(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(String bundleName) {
        // Overwrites any earlier bundle entry in the map.
        params.put("bundle", bundleName);
    }
}
