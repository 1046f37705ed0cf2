package com.welritia.bugfraudsdklib.services;

import android.content.pm.ApplicationInfo;

import com.welritia.bugfraudsdklib.f.r.CachedAppInfo;
import com.welritia.bugfraudsdklib.report.AppScanResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The scan itself, on AppScanner's thread: label and SHA-256 of each user app, taken from the
 * cache while the APK is unchanged. After each APK it hashes, it pauses for the memory-based delay.
 */
class ScanLauncher implements Runnable {
    private final AppScanner scanner;

    ScanLauncher(AppScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        List<CachedAppInfo> apps = new ArrayList<>();
        for (Object app : scanner.getUserApps()) {
            ApplicationInfo info = (ApplicationInfo) app;
            File file = scanner.getSourceFile(info);
            CachedAppInfo cached = scanner.getCachedInfo(info.packageName, file);
            if (cached == null) {
                cached = new CachedAppInfo();
                cached.cacheKey = info.packageName;
                cached.lastModified = file.lastModified();
                cached.label = scanner.getAppLabel(info);
                cached.sha256 = scanner.hashFile(file);
                scanner.putCachedInfo(cached);
                try {
                    Thread.sleep(scanner.computeMemoryDelay());
                } catch (InterruptedException e) {
                    return;
                }
            }
            apps.add(cached);
        }
        scanner.saveCache();
        AppScanResult result = new AppScanResult();
        result.apps = apps;
        AppScanner.scanResult = result;
        ((ScanResultHandler) AppScanner.resultListener).onResult(result);
    }
}
