package com.welritia.bugfraudsdklib.report;

import java.util.List;

/**
 * Behaviour report: the session ids, the Android ID and the samples gathered since the last one.
 */
public class ReportData extends Report {
    public String customerId;
    public String sessionId;
    public String position;
    public String userId;
    public String deviceId;
    public List data;
}
