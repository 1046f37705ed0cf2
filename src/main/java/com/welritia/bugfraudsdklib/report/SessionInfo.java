package com.welritia.bugfraudsdklib.report;

/**
 * Snapshot of the session values.
 */
public class SessionInfo {
    public String customerId;
    public String sessionId;
    public String position;
    public String userId;
}
