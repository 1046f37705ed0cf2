/*
 * Scans the user-installed apps on one background thread and keeps per-APK results in a static
 * cache that FileStore saves to and loads from an app-private file. The constructor fills that
 * cache, getUserApps picks the apps to scan, and getCachedInfo and putCachedInfo read and update
 * entries keyed by cacheKey, which stay valid only while the APK's modification time is unchanged.
 * hashFile gives each APK's SHA-256 hex digest, and saveCache writes the map back. All instances
 * share the static fields. computeMemoryDelay and getCpuCount derive pacing values from the
 * device's RAM and CPU count.
 */
package com.welritia.bugfraudsdklib.services;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.welritia.bugfraudsdklib.f.r.CachedAppInfo;
import com.welritia.bugfraudsdklib.report.AppScanResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

class AppScanner implements ThreadFactory, Thread.UncaughtExceptionHandler {
    static final long BASE_DELAY = 1000;
    private static Thread scanThread;
    static ResultListener resultListener;
    /**
     * Raw map from cache key to CachedAppInfo, shared by every instance and persisted as a whole
     * by saveCache.
     */
    static HashMap appCache;
    static ExecutorService executor;
    /**
     * Result handed straight to a listener that calls start after the scan thread has finished.
     */
    static AppScanResult scanResult;
    final PackageManager packageManager;
    final FileStore cacheStore;
    private final Context context;

    public AppScanner(Context context) {
        this.context = context;
        packageManager = context.getPackageManager();
        this.cacheStore = new FileStore(context, "bug_apps_cache_state.data");
        // Disk is read only while the shared map is missing or empty, so a second instance reuses
        // the map already in memory.
        if (appCache == null || appCache.isEmpty()) {
            appCache = (HashMap) this.cacheStore.load();
        }
        // load returns null when the file is missing or cannot be read, so a first run starts with
        // an empty map.
        if (appCache == null) {
            appCache = new HashMap<String, CachedAppInfo>();
        }
    }

    String getAppLabel(ApplicationInfo info) {
        CharSequence label = packageManager.getApplicationLabel(info);
        return label != null ? label.toString() : null;
    }

    void saveCache() {
        cacheStore.save(appCache);
    }

    // Delay picked from the total RAM in MB: the less memory, the longer the delay.
    final long computeMemoryDelay() {
        long memory, delay;

        // Before Jelly Bean total RAM cannot be read here, so memory stays 0 and the longest delay
        // applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityManager activitymanager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryinfo = new ActivityManager.MemoryInfo();
            memory = 0L;
            if (activitymanager != null) {
                activitymanager.getMemoryInfo(memoryinfo);
                memory = memoryinfo.totalMem;
            }
        } else {
            memory = 0L;
        }

        // Bytes become decimal megabytes, with the fraction dropped; for example 1,500,000,000
        // bytes gives 1500.
        memory /= 1e6;

        delay = 0L;
        // Tracing 1500 MB: it is not below 600 or 1100 but is below 1600, so the delay is 1000 *
        // 35 / 100 = 350 ms; 3000 MB or more falls through every branch and leaves 0.
        if (memory < 600L) {
            delay = BASE_DELAY;
        } else if (memory < 1000L + 100L) {
            delay = BASE_DELAY / 2L;
        } else if (memory < 1500L + 100L) {
            delay = (BASE_DELAY * 35L) / 100L;
        } else if (memory < 1900L + 100L) {
            delay = (BASE_DELAY * 25L) / 100L;
        } else if (memory < 2900L + 100L) {
            delay = BASE_DELAY / 10L;
        }

        return delay;
    }

    final CachedAppInfo getCachedInfo(String key, File sourceFile) {
        CachedAppInfo cached;
        cached = (CachedAppInfo) appCache.get(key);
        // A hit counts only while the APK's current modification time equals the stored one;
        // otherwise null is returned as if there were no entry.
        if (cached == null || cached.lastModified != sourceFile.lastModified()) {
            cached = null;
        }
        return cached;
    }

    File getSourceFile(ApplicationInfo info) {
        return new File(info.sourceDir);
    }

    String hashFile(File file) {
        MessageDigest msgDigest;
        FileInputStream fileinputstream;
        String hex;
        int bytesRead;
        try {
            // Each failure path (no SHA-256, file not openable, read error) yields null rather
            // than a partial digest.
            msgDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException nosuchalgorithmexception) {
            return null;
        }
        try {
            fileinputstream = new FileInputStream(file);
        } catch (FileNotFoundException filenotfoundexception) {
            return null;
        }
        try {
            byte[] bytes = new byte[65536];

            // The APK is streamed in 64 KiB chunks, so the whole file is never held in memory.
            while ((bytesRead = fileinputstream.read(bytes)) > 0)
                msgDigest.update(bytes, 0, bytesRead);

            byte[] digestBytes = msgDigest.digest();

            StringBuilder stringbuilder = new StringBuilder();

            for (byte tmpbyte : digestBytes) {
                // Adding 256 forces three hex digits, and substring(1) drops the leading 1 to
                // leave a zero-padded pair; byte 0x0A gives 266, then "10a", then "0a".
                stringbuilder.append(Integer.toString((tmpbyte & 255) + 256, 16).substring(1));
            }

            hex = stringbuilder.toString();

        } catch (IOException ioexception) {
            hex = null;

        } finally {
            // Once the stream is open it is closed on every path, and a close failure does not
            // change the returned digest.
            try {
                fileinputstream.close();
            } catch (IOException ioexception1) {
            }

        }
        return hex;
    }

    void putCachedInfo(CachedAppInfo cachedappinfo) {
        // An existing entry with the same cacheKey is replaced.
        appCache.put(cachedappinfo.cacheKey, cachedappinfo);
    }

    final int getCpuCount() {
        // Below API 17 this reports one CPU whatever the hardware has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Runtime.getRuntime().availableProcessors();
        }
        return 1;
    }

    public List getUserApps() {
        final List<ApplicationInfo> allApps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        List<ApplicationInfo> userApps = new ArrayList<ApplicationInfo>();
        for (ApplicationInfo info : allApps) {
            // Only apps whose APK path starts with /data/app are kept, which leaves out apps
            // installed elsewhere.
            if (info.sourceDir.startsWith("/data/app")) {
                userApps.add(info);
            }
        }
        return userApps;
    }

    /**
     * scanThread is only ever set here, so the scan runs at most once per process. A later call
     * while it runs only swaps the listener; after it ends, the new listener gets scanResult at
     * once.
     */
    public void start(ResultListener listener) {
        resultListener = listener;
        if (scanThread == null) {
            // The thread comes from newThread so that this object's uncaught-exception handler is
            // attached; ScanLauncher gets this scanner to work with.
            scanThread = newThread(new ScanLauncher(this));
            scanThread.start();
        } else if (!scanThread.isAlive()) {
            ((ScanResultHandler) resultListener).onResult(scanResult);
        }
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread tmpThread = new Thread(r);
        // Routing failures here means an exception in the scan thread ends that thread without
        // reaching the default handler.
        tmpThread.setUncaughtExceptionHandler(this);
        return tmpThread;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable t) {
    }
}
