/*
 * One position as latitude and longitude. NetworkInfo holds one for each source.
 */
package com.welritia.bugfraudsdklib.report;

public class LocationFix {
    public double latitude;
    public double longitude;
}
