/*
 * Stores each received coppa value as text in a caller-supplied map under the key coppa.
 */
package app.network.config;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class CoppaConsumer implements Consumer<Integer> {
    public final HashMap<String, String> params;

    public CoppaConsumer(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(Integer coppaValue) {
        // A null value is stored as the four-letter string null.
        params.put("coppa", String.valueOf(coppaValue));
    }
}
