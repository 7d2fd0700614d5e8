/*
 * Writes each received device model string into a caller-supplied parameter map under the key
 * devicemodel.
 */
package app.network.config;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class DeviceModelConsumer implements Consumer<String> {
    public final HashMap<String, String> params;

    public DeviceModelConsumer(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(String deviceModel) {
        // Replaces any earlier devicemodel entry in the map.
        params.put("devicemodel", deviceModel);
    }
}
