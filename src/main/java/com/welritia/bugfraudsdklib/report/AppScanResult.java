package com.welritia.bugfraudsdklib.report;

import com.welritia.bugfraudsdklib.f.r.CachedAppInfo;

import java.util.List;

/**
 * Result of the installed-app scan: one entry for each user app.
 */
public class AppScanResult {
    public List<CachedAppInfo> apps;
}
