/*
 * Robolectric tests of the engine's parts below the SDK: NetworkTimeSync answering every waiting
 * TimeReceiver even when the request fails, and FraudEngine sending its time request and reports
 * through a proxy that its start listener sets. A third test covers AppScanner keeping user apps
 * and reading its cache back. setUp starts FraudServer and resets NetworkTimeSync's static state,
 * because that state would otherwise carry over from test to test.
 */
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
import android.view.MotionEvent;

import backend.BackendServer;

import com.welritia.bugfraudsdklib.FraudServer;
import com.welritia.bugfraudsdklib.report.AppScanResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.LockSupport;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class EngineWorkersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Collects each delivered server time in a blocking queue, so a test can wait for an answer
     * with poll and a timeout.
     */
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
        // Zero offset, no cached server time and no waiting callbacks: the state a first request
        // sees.
        NetworkTimeSync.timeOffset = 0;
        NetworkTimeSync.lastServerTime = null;
        NetworkTimeSync.pendingCallbacks.clear();
    }

    @Test
    public void aFailedTimeRequestStillAnswersEveryCallerAndTheNextOneAsksAgain() throws Exception {
        HttpTransport transport = new HttpTransport();
        // Through localhost:1 the request fails, as the null lastServerTime asserted below
        // confirms.
        transport.setProxy("localhost:1");
        Answers first = new Answers();
        Answers second = new Answers();
        // Two callers in a row: both must receive a time even though the request fails, and the
        // pending list must be empty afterwards.
        NetworkTimeSync.requestTime(transport, first);
        NetworkTimeSync.requestTime(transport, second);
        // poll returns null after 20 s without an answer, which assertNotNull turns into a
        // failure.
        assertNotNull(first.times.poll(20, SECONDS));
        assertNotNull(second.times.poll(20, SECONDS));
        assertTrue(NetworkTimeSync.pendingCallbacks.isEmpty());
        assertEquals(null, NetworkTimeSync.lastServerTime);

        // Without the proxy the third request reaches the server, so a server time is now kept and
        // lies within a minute of the local clock.
        transport.setProxy(null);
        Answers third = new Answers();
        NetworkTimeSync.requestTime(transport, third);
        long serverTime = third.times.poll(20, SECONDS);
        assertNotNull(NetworkTimeSync.lastServerTime);
        assertTrue(Math.abs(serverTime - System.currentTimeMillis()) < 60_000);
    }

    /**
     * The engine's listener replays the values set before start, the proxy among them, as
     * BugFraudSdk does, and takes its time; the report host answers only through the proxy.
     */
    @Test
    public void aProxyReplayedAtStartCarriesTheTimeRequestAndTheReports() throws Exception {
        ServerSocket proxy = startProxy();
        // The engine reports to port 1 of the report host; only the proxy, which ignores the port
        // it is asked for, connects that to the backend.
        System.setProperty("bugfraud.url", "https://report.fraud.example:1/bugfraud");
        String customer = "proxied-" + System.nanoTime();
        FraudEngine engine = new FraudEngine(app);
        try {
            engine.start(() -> {
                engine.setSessionId("session-1");
                engine.setUserId("user-1");
                engine.setPosition("login");
                engine.setCustomerId(customer);
                // The 300 ms pause, with the proxy set last, checks that a proxy set this late
                // still carries the time request and the reports.
                LockSupport.parkNanos(300_000_000L);
                engine.setHttpProxy("localhost:" + proxy.getLocalPort());
            });
            engine.onTouch(MotionEvent.obtain(0, 10, MotionEvent.ACTION_DOWN, 5, 6, 0));
            FraudServer.waitFor(r -> r.get("type").getAsInt() == 1 && r.has("session")
                    && FraudServer.is(r.getAsJsonObject("session"), "customerId", customer));
            // A kept server time shows that the time request got through the proxy.
            assertNotNull(NetworkTimeSync.lastServerTime);
            engine.stop();
            FraudServer.waitFor(r -> r.get("type").getAsInt() == 6 && FraudServer.is(r, "customerId", customer));
        } finally {
            // These are cleared in finally, so a failed wait does not leave later tests pointed at
            // port 1 or the proxy socket open.
            System.clearProperty("bugfraud.url");
            proxy.close();
        }
    }

    interface Io {
        void run() throws IOException;
    }

    /**
     * Runs body on a daemon thread, so a blocked read or accept cannot keep the JVM alive; an
     * IOException, such as from a closed socket, just ends the thread.
     */
    private static void daemon(Io body) {
        Thread thread = new Thread(() -> {
            try {
                body.run();
            } catch (IOException ignored) {
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** An HTTP proxy that tunnels every CONNECT, whatever it names, to the backend stand-in. */
    private static ServerSocket startProxy() throws IOException {
        // Port 0 picks any free port, bound to loopback only, with a backlog of 50.
        ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (true) {
                // Loops until the server socket is closed; then accept throws, and the daemon
                // wrapper ends the thread.
                Socket client = proxy.accept();
                InputStream in = client.getInputStream();
                // Reads and drops the request header one byte at a time, stopping at the blank
                // line, so no byte after it is held in a buffer and lost to the pumps. matched
                // counts how much of CR LF CR LF has been seen; a mismatching CR restarts it at 1,
                // and any other mismatch at 0. For CR LF CR CR LF CR LF it goes 1, 2, 3, 1, 2, 3,
                // 4. A closed stream also ends the loop.
                for (int matched = 0, b; matched < 4 && (b = in.read()) >= 0; ) {
                    matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
                }
                // Whatever host and port the CONNECT named, the tunnel always goes to
                // BackendServer.PORT on loopback.
                Socket server = new Socket(InetAddress.getLoopbackAddress(), BackendServer.PORT);
                // The reply goes out only after the header is consumed; from then on the client
                // sends TLS bytes, which the two pumps copy each way.
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                daemon(() -> in.transferTo(server.getOutputStream()));
                daemon(() -> server.getInputStream().transferTo(client.getOutputStream()));
            }
        });
        return proxy;
    }

    /**
     * Registers a package with the given source path in the shadow package manager.
     */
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
        AppScanResult[] result = new AppScanResult[1];
        // appCache and resultListener are static: clearing the cache forces a fresh scan, and the
        // listener stores the result in a one-slot array.
        AppScanner.appCache = null;
        AppScanner.resultListener = (ScanResultHandler) scanned -> result[0] = scanned;

        // The scan runs on the test thread, and result[0] is read right after, so the scan must
        // deliver its result before run returns.
        new ScanLauncher(new AppScanner(app)).run();
        List<String> keys = result[0].apps.stream().map(a -> a.cacheKey).collect(Collectors.toList());
        assertTrue(keys.contains("com.example.user"));
        // The package under /system/app must be left out, and the one under /data/app kept.
        assertFalse(keys.contains("com.example.system"));

        AppScanner.appCache = null;
        // Only the constructor runs here, so the entry must be read back from what the earlier
        // scan stored.
        new AppScanner(app);
        assertTrue(AppScanner.appCache.containsKey("com.example.user"));
    }
}
