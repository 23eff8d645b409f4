/*
 * One shared Gson instance decodes every call, and its naming strategy checks each field for
 * JsonKey at runtime.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Reads JSON into a class over Gson. A field's JSON key is its @JsonKey value, else its name.
 */
public final class JsonDecoder {

    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(field -> {
        JsonKey key = field.getAnnotation(JsonKey.class);
        return key != null ? key.value() : field.getName();
    }).create();

    public final Object decode(Class type, String json) {
        // A null json string gives null instead of an instance.
        return GSON.fromJson(json, type);
    }
}
