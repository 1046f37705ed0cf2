/*
 * Network details in the init report: IP address, Wi-Fi SSID and BSSID, and two location fixes.
 */
package com.welritia.bugfraudsdklib.report;

public class NetworkInfo {
    public String ipAddress;
    public String ssid;
    public String bssid;
    public LocationFix networkLocation;
    public LocationFix gpsLocation;
}
