/*
 * Each method hands the tag and message to the android.util.Log call of the same level (d, i, w,
 * e), so callers choose the severity by method name.
 */
package sibs.connector.core.Utils;

import android.util.Log;

/**
 * Connector logging; a null message is logged as "null".
 */
public final class PrivateLogs {
    private PrivateLogs() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
