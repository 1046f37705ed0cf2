package net.jalvovia.toolbox;

import java.util.Map;

import b.a.a.b;
import sibs.connector.core.HttpResponse;

/**
 * Timeout policy of a request (timeout in ms, retries, backoff), and the header helpers: the
 * charset of a response and its cache entry.
 */
public class e {
    private final int timeoutMs;

    /** Retries and backoff are not used: a request is sent once. */
    public e(int timeoutMs, int retries, float backoff) {
        this.timeoutMs = timeoutMs;
    }

    public final int a() {
        return timeoutMs;
    }

    /**
     * The charset parameter of the Content-Type header, or ISO-8859-1 when there is none.
     */
    public static String a(Map<String, String> headers) {
        String contentType = null;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                contentType = header.getValue();
            }
        }
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=");
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return "ISO-8859-1";
    }

    public static b.a a(HttpResponse response) {
        b.a entry = new b.a();
        entry.a = response.body;
        entry.b = response.headers;
        return entry;
    }
}
