package b.a.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

import sibs.connector.core.HttpResponse;
import sibs.connector.core.Utils.CertPinningTrustManager;

/**
 * Request queue: runs each request over HttpURLConnection on its own threads (https through
 * CertPinningTrustManager's socket factory) and delivers the result or error on that thread.
 * A failure before any response is k (no connection); an error status is t with the response.
 */
public final class n {
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "request-queue");
        thread.setDaemon(true);
        return thread;
    });

    public final void a(final l request) {
        executor.execute(() -> perform(request));
    }

    @SuppressWarnings("unchecked")
    private void perform(l request) {
        HttpResponse response;
        try {
            response = execute(request);
        } catch (IOException e) {
            request.b(new k(e));
            return;
        } catch (Exception e) {
            request.b(new t(e));
            return;
        }
        if (response.statusCode < 200 || response.statusCode > 299) {
            request.b(new t(response));
            return;
        }
        try {
            o parsed = request.a(response);
            request.a(parsed.a);
        } catch (RuntimeException e) {
            request.b(new t(e));
        }
    }

    private static HttpResponse execute(l request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.f()).openConnection();
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(CertPinningTrustManager.getSocketFactory());
        }
        try {
            connection.setConnectTimeout(request.j.a());
            connection.setReadTimeout(request.j.a());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            byte[] body = request.d();
            if (request.e() == 1) {
                connection.setRequestMethod("POST");
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", request.c());
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
            }
            int status = connection.getResponseCode();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new HttpResponse(status, readAll(in), headers);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in == null) {
            return out.toByteArray();
        }
        try (InputStream input = in) {
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return out.toByteArray();
    }
}
