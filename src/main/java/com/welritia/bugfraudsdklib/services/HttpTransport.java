/*
 * Runs the SDK's HTTP requests on one shared daemon worker, so callers return at once and requests
 * run one at a time in submission order. setProxy changes the proxy for every connection opened
 * after it. sendHead reports the server's Date header to a TimeSyncHandler. post sends JSON, and
 * its outcome reaches only the log.
 */
package com.welritia.bugfraudsdklib.services;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP(S) over HttpURLConnection, off the caller's thread: one daemon worker for the whole SDK.
 */
class HttpTransport {
    /**
     * Static, so every instance shares one thread. As a daemon it does not keep the process alive.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "BugFraudSDK");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Volatile so the worker sees a proxy set from another thread.
     */
    private volatile Proxy proxy = Proxy.NO_PROXY;

    /** "host:port" of an HTTP proxy; null or empty means none. */
    void setProxy(String hostPort) {
        if (hostPort == null || hostPort.isEmpty()) {
            proxy = Proxy.NO_PROXY;
        } else {
            // "proxy.local:8080" gives host "proxy.local" and port 8080. With no colon substring
            // throws, and a non-numeric port makes parseInt throw.
            int colon = hostPort.lastIndexOf(':');
            proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(
                    hostPort.substring(0, colon), Integer.parseInt(hostPort.substring(colon + 1))));
        }
    }

    /** HEAD on url; the handler gets the Date header, or null when the request failed. */
    void sendHead(String url, TimeSyncHandler handler) {
        worker.execute(() -> {
            String date = null;
            try {
                HttpURLConnection connection = open(url);
                connection.setRequestMethod("HEAD");
                // Sends the request and waits for the headers, which must arrive before Date can
                // be read.
                connection.getResponseCode();
                date = connection.getHeaderField("Date");
                connection.disconnect();
            } catch (IOException e) {
                Log.w("BugFraudSDK", "time request failed: " + e);
            }
            // Outside the try, so the handler also runs on failure, with date still null.
            handler.onDate(date);
        });
    }

    /** POSTs a JSON body to url; a failure or an error status is logged. */
    void post(String url, String json) {
        worker.execute(() -> {
            try {
                HttpURLConnection connection = open(url);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                // 204 gives 2 and passes, while 302 gives 3 and is logged.
                if (status / 100 != 2) {
                    Log.w("BugFraudSDK", "report refused: HTTP " + status);
                }
                connection.disconnect();
            } catch (IOException e) {
                Log.w("BugFraudSDK", "report failed: " + e);
            }
        });
    }

    private HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(proxy);
        // Caps each connect and read at 15 s, so a stalled server holds the single worker for a
        // bounded time.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        return connection;
    }
}
