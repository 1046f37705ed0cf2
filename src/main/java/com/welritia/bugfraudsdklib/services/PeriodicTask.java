/*
 * Timer task that calls its StatusReporter's logStatus each time it fires; StatusReporter
 * schedules it every 5000 ms.
 */
package com.welritia.bugfraudsdklib.services;

import java.util.TimerTask;

class PeriodicTask extends TimerTask {
    final StatusReporter owner;

    PeriodicTask(StatusReporter statusreporter) {
        this.owner = statusreporter;
    }

    @Override
    public void run() {
        owner.logStatus();
    }
}
