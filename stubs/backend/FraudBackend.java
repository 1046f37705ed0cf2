/* Part of the backend stand-in (see BackendServer): the fraud SDK's time request and reports. */
package backend;

import com.sun.net.httpserver.HttpExchange;

final class FraudBackend {

    private FraudBackend() {
    }

    /** The reply to a request on {@code path}, or null when nothing is served there. */
    static synchronized String handle(HttpExchange exchange, String path, String body) {
        return null;
    }
}
