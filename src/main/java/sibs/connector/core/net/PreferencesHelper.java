package sibs.connector.core.net;

import android.content.SharedPreferences;

/**
 * Stores String, Boolean, Long, Integer and Float values; any other type, including null, writes
 * nothing and returns false.
 */
public final class PreferencesHelper {
    private PreferencesHelper() {
    }

    public static boolean put(SharedPreferences preferences, String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            return false;
        }
        return editor.commit();
    }
}
