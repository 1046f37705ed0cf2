package com.welritia.bugfraudsdklib.services;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.welritia.bugfraudsdklib.FraudServer;
import com.welritia.bugfraudsdklib.f.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class EngineWorkersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    static class Answers implements TimeReceiver {
        final BlockingQueue<Long> times = new LinkedBlockingQueue<>();

        @Override
        public void onTimeReceived(long serverTimeMillis) {
            times.add(serverTimeMillis);
        }
    }

    @Before
    public void setUp() throws Exception {
        FraudServer.start();
        NetworkTimeSync.timeOffset = 0;
        NetworkTimeSync.lastServerTime = null;
        NetworkTimeSync.pendingCallbacks.clear();
    }

    @Test
    public void aFailedTimeRequestStillAnswersEveryCallerAndTheNextOneAsksAgain() throws Exception {
        HttpTransport transport = new HttpTransport();
        transport.setProxy("localhost:1");
        Answers first = new Answers();
        Answers second = new Answers();
        NetworkTimeSync.requestTime(transport, first);
        NetworkTimeSync.requestTime(transport, second);
        assertNotNull(first.times.poll(20, SECONDS));
        assertNotNull(second.times.poll(20, SECONDS));
        assertTrue(NetworkTimeSync.pendingCallbacks.isEmpty());
        assertEquals(null, NetworkTimeSync.lastServerTime);

        transport.setProxy(null);
        Answers third = new Answers();
        NetworkTimeSync.requestTime(transport, third);
        long serverTime = third.times.poll(20, SECONDS);
        assertNotNull(NetworkTimeSync.lastServerTime);
        assertTrue(Math.abs(serverTime - System.currentTimeMillis()) < 60_000);
    }

    private void install(String packageName, String sourceDir) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = sourceDir;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void theScanKeepsUserAppsOnlyAndItsCacheIsReadBack() {
        install("com.example.user", "/data/app/com.example.user/base.apk");
        install("com.example.system", "/system/app/System.apk");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000_000_000L;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        ApiClient[] result = new ApiClient[1];
        AppScanner.appCache = null;
        AppScanner.resultListener = (ScanResultHandler) scanned -> result[0] = scanned;

        new ScanLauncher(new AppScanner(app)).run();
        List<String> keys = result[0].apps.stream().map(a -> a.cacheKey).collect(Collectors.toList());
        assertTrue(keys.contains("com.example.user"));
        assertFalse(keys.contains("com.example.system"));

        AppScanner.appCache = null;
        new AppScanner(app);
        assertTrue(AppScanner.appCache.containsKey("com.example.user"));
    }
}
