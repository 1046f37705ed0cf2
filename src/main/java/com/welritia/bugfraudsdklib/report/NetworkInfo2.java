package com.welritia.bugfraudsdklib.report;

public class NetworkInfo2 {
    public String ipAddress;
    public String ssid;
    public String bssid;
    public LocationFix networkLocation;
    public LocationFix gpsLocation;
}
