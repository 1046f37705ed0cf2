package com.welritia.bugfraudsdklib.services;

interface TimeReceiver extends TimeListener {
    /** The server's time now (local time plus the measured offset). */
    void onTimeReceived(long serverTimeMillis);
}
