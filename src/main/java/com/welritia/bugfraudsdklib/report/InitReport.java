package com.welritia.bugfraudsdklib.report;

/**
 * Sent once per session when the engine is ready: the session, the device, its network and apps.
 */
public class InitReport extends Report {
    public SessionInfo session;
    public String deviceId;
    public String imei;
    public NetworkInfo network;
    public AppScanResult apps;
    public long serverTime;
}
