package sibs.connector.helpers;

import com.google.gson.Gson;

/**
 * JSON through Gson. fromJson gives null for null, empty or malformed input and for a null class.
 */
public final class JsonParser {
    private static final Gson gson = new Gson();

    private JsonParser() {
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null || json.isEmpty() || cls == null) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
