package com.welritia.bugfraudsdklib.f;

public class LocationFix {
    public double latitude;
    public double longitude;
}
