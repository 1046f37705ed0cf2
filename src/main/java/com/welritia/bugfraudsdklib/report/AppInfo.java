package com.welritia.bugfraudsdklib.report;

/**
 * Snapshot of the session values (not of an app).
 */
public class AppInfo {
    public String customerId;
    public String sessionId;
    public String position;
    public String userId;
}
