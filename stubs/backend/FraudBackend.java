/* Part of the backend stand-in (see BackendServer): the fraud SDK's time request and reports. */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class FraudBackend {

    private static final DateTimeFormatter HTTP_DATE =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
    /** The JSON bodies of the reports received, oldest first. */
    private static final List<String> reports = new ArrayList<>();

    private FraudBackend() {
    }

    /**
     * The reply to a request on {@code path}, or null when nothing is served there. On
     * /bugfraud: HEAD is the time request (answered by the Date header), POST keeps a report and
     * answers its number, GET lists the reports kept (for tests and the example).
     */
    static synchronized String handle(HttpExchange exchange, String path, String body) {
        if (!path.equals("/bugfraud")) {
            return null;
        }
        switch (exchange.getRequestMethod()) {
            case "HEAD":
                exchange.getResponseHeaders().set("Date", HTTP_DATE.format(ZonedDateTime.now(ZoneOffset.UTC)));
                return "";
            case "POST":
                reports.add(body);
                return "{\"received\":" + reports.size() + "}";
            case "GET":
                return "[" + String.join(",", reports) + "]";
            default:
                return null;
        }
    }
}
