/*
 * A Gson deserializer that builds a WaterfallItem from a JSON object's network and ad_unit_id
 * members. Each field stays null when its key is absent.
 */
package mediation.core.data.waterfall;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Reads a waterfall item from its JSON object ("network", "ad_unit_id").
 */
public class WaterfallItemAdapter implements JsonDeserializer<WaterfallItem> {

    @Override
    public WaterfallItem deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject object = json.getAsJsonObject();
        WaterfallItem item = new WaterfallItem();
        // has only checks that the key exists, so a key whose value is JSON null makes getAsString
        // throw.
        item.network = object.has("network") ? object.get("network").getAsString() : null;
        item.adUnitId = object.has("ad_unit_id") ? object.get("ad_unit_id").getAsString() : null;
        return item;
    }
}
