package com.welritia.bugfraudsdklib.services;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the Date header of the time request and answers every queued caller, also when the request
 * failed (date null): then the offset stays 0 and the next request asks the server again.
 */
class TimeSyncHandler {
    void onDate(String date) {
        long now = NetworkTimeSync.getTimeFromSource();
        if (date != null) {
            NetworkTimeSync.lastServerTime = NetworkTimeSync.parseServerDate(date);
            NetworkTimeSync.timeOffset = NetworkTimeSync.lastServerTime - now;
        }
        List callbacks;
        synchronized (NetworkTimeSync.class) {
            callbacks = new ArrayList(NetworkTimeSync.pendingCallbacks);
            NetworkTimeSync.pendingCallbacks.clear();
        }
        for (Object callback : callbacks) {
            ((TimeReceiver) callback).onTimeReceived(now + NetworkTimeSync.timeOffset);
        }
    }
}
