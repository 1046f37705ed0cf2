/*
 * Provides server time as local time plus a stored offset. While timeOffset is 0, requestTime
 * queues each callback, and only the first queued callback sends a HEAD request with a
 * TimeSyncHandler. Once an offset is set, callbacks get the adjusted time right away.
 */
package com.welritia.bugfraudsdklib.services;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class NetworkTimeSync {
    static Long lastServerTime = null;
    static long timeOffset = 0;
    private static TimeSource timeSource;
    static List pendingCallbacks = new ArrayList();

    // Parses an HTTP date; falls back to the local time source when it cannot be parsed.
    static long parseServerDate(String httpDate) {
        // The US locale lets English day and month names in HTTP dates parse whatever the device
        // locale is.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        Date date;
        try {
            date = format.parse(httpDate);
        } catch (Exception e) {
            return getTimeFromSource();
        }
        return date.getTime();
    }

    public static void requestTime(HttpTransport httpTransport, TimeListener callback) {
        if (timeOffset == 0) {
            pendingCallbacks.add(callback);
            // Later callers are only queued, so a single HEAD request is in flight at a time.
            if (pendingCallbacks.size() > 1)
                return;

            httpTransport.sendHead(StringTable.getSecret(), new TimeSyncHandler());
        } else {
            ((TimeReceiver) callback).onTimeReceived(getTimeFromSource() + timeOffset);
        }
    }

    static long getTimeFromSource() {
        if (timeSource == null) {
            // The clock source is created lazily on first use and then reused.
            timeSource = new SystemTimeSource();
        }

        return ((SystemTimeSource) timeSource).currentTimeMillis();
    }
}
