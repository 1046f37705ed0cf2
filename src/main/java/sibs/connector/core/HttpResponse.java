package sibs.connector.core;

import java.util.Collections;
import java.util.Map;

import b.a.a.n;

/**
 * Holds the application context and the request queue, and is the network response of a request
 * (status code, body, headers).
 */
public class HttpResponse extends ConnectorContext {
    private static n queue;

    public final int statusCode;
    public final byte[] body;
    public final Map<String, String> headers;

    public HttpResponse(int statusCode, byte[] body, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.body = body != null ? body : new byte[0];
        this.headers = headers != null ? headers : Collections.<String, String>emptyMap();
    }

    public static synchronized n getQueue() {
        if (queue == null) {
            queue = new n();
        }
        return queue;
    }
}
