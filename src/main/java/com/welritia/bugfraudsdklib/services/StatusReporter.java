/*
 * Tracks which integration calls an Activity has made and logs a checklist of them. setReporting
 * starts or stops a Timer that runs PeriodicTask every 5000 ms, and each run calls logStatus. stop
 * cancels the timer and, if reporting is on, logs one final checklist. The setters record values
 * and flags only for that checklist.
 */
package com.welritia.bugfraudsdklib.services;

import java.sql.Timestamp;
import java.util.Timer;

class StatusReporter {
    private String sessionId;
    private String customerId;
    private String userId;
    private String position;
    private boolean started;
    private boolean stopped;
    private boolean passwordFieldRegistered;
    private boolean customerIdSet;
    private boolean userIdSet;
    private boolean positionSet;
    private boolean sessionIdSet;
    private boolean usernameFieldRegistered;
    private boolean touchRecorded;
    private boolean httpProxySet;
    private boolean reporting;
    private Logger logger;
    private PeriodicTask reportTask;
    private Timer timer;

    public StatusReporter() {
        // A Timer exists from the start, so setReporting always has one to cancel before replacing
        // it.
        timer = new Timer();
        logger = new Logger(this);
    }

    void registerPasswordField() {
        passwordFieldRegistered = true;
    }

    /**
     * Null is ignored, so the matching flag means a non-null value was given; empty strings are
     * accepted.
     */
    void setCustomerId(String id) {
        if (id != null) {
            customerId = id;
            customerIdSet = true;
        }
    }

    void setPosition(String pos) {
        if (pos != null) {
            position = pos;
            positionSet = true;
        }
    }

    void setUserId(String id) {
        if (id != null) {
            userId = id;
            userIdSet = true;
        }
    }

    void setSessionId(String id) {
        if (id != null) {
            sessionId = id;
            sessionIdSet = true;
        }
    }

    void registerUsernameField() {
        usernameFieldRegistered = true;
    }

    void recordTouchEvent() {
        touchRecorded = true;
    }

    /**
     * Only transitions act: enabling when already scheduled, or disabling when nothing is
     * scheduled, changes just the flag.
     */
    void setReporting(boolean enabled) {
        reporting = enabled;
        if (reporting && reportTask == null) {
            reportTask = new PeriodicTask(this);
            // A cancelled Timer cannot schedule again, so each switch-on gets a fresh one.
            timer.cancel();
            timer = new Timer();
            timer.schedule(reportTask, 5000, 5000);
        } else if (!reporting && reportTask != null) {
            // reportTask is cleared so that a later enable builds a new Timer and task.
            timer.cancel();
            timer.purge();
            reportTask = null;
        }
    }

    void setHttpProxy(String proxy) {
        if (proxy != null) {
            // Only the fact that a non-null proxy was given is kept; the value itself is not
            // stored.
            httpProxySet = true;
        }
    }

    final void logStatus() {
        // Runs on the Timer's thread when scheduled, and on the caller's thread when stop calls
        // it.
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        logger.log("********** " + timestamp.toString());

        // Each check logs an OK or a not-called line, except stop and the proxy, which log only
        // when set.
        if (started) {
            logger.log("start set OK in this Activity.");
        } else {
            logger.log("start method was not called in this Activity.");
        }

        if (stopped) {
            logger.log("stop method called OK in this Activity.");
        }

        if (usernameFieldRegistered) {
            logger.log("registerUsernameField set OK in this Activity.");
        } else {
            logger.log("registerUsernameField was not called in this Activity.");
        }

        if (passwordFieldRegistered) {
            logger.log("registerPasswordField set OK in this Activity.");
        } else {
            logger.log("registerPasswordField was not called in this Activity.");
        }

        if (touchRecorded) {
            logger.log("recordTouchEvent set OK in this Activity.");
        } else {
            logger.log("recordTouchEvent was not called in this Activity.");
        }

        if (positionSet) {
            logger.log("setPosition set OK with value: " + position + " in this Activity.");
        } else {
            logger.log("setPosition was not called in this Activity.");
        }

        if (customerIdSet) {
            logger.log("setCustomerId set OK with value: " + customerId + " in this Activity.");
        } else {
            logger.log("setCustomerId was not called in this Activity.");
        }

        if (sessionIdSet) {
            logger.log("setSessionId set OK with value: " + sessionId + " in this Activity.");
        } else {
            logger.log("setSessionId was not called in this Activity.");
        }

        if (userIdSet) {
            logger.log("setUserId set OK with value: " + userId + " in this Activity.");
        } else {
            logger.log("setUserId was not called in this Activity.");
        }

        if (httpProxySet) {
            logger.log("setHttpProxy set Ok in this Activity.");
        }

        logger.log("**********");

    }

    void start() {
        started = true;
    }

    void stop() {
        stopped = true;
        // Cancelling ends periodic logging; the final summary below is then written at most once,
        // on the calling thread.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (reporting) {
            logStatus();
        }
    }
}
