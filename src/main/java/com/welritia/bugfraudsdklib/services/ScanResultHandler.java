/*
 * Receives the finished app scan. ScanLauncher casts AppScanner's listener to this type.
 */
package com.welritia.bugfraudsdklib.services;

import com.welritia.bugfraudsdklib.report.AppScanResult;

interface ScanResultHandler extends ResultListener {
    void onResult(AppScanResult result);
}
