/*
 * Writes messages to the Android log at info level under one fixed tag; the StatusReporter passed
 * in is not kept.
 */
package com.welritia.bugfraudsdklib.services;

import android.util.Log;

class Logger {
    Logger(StatusReporter statusreporter) {
    }

    public void log(String message) {
        Log.i("BugFraudSDK", message);
    }
}
