package sibs.connector.core.preferences;

import android.content.Context;

import sibs.connector.core.net.CallbackHandlerImpl;

public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static boolean setPreference(Context context, String key, Object value) {
        return CallbackHandlerImpl.setPreference(context, key, value);
    }
}
