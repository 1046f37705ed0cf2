package sibs.connector.endpoints;

/**
 * Base of the environment classes: a host template with a {site} token, replaced by one of the
 * two site names. The chosen site is shared, so a switch after a failed call holds for the next
 * request even though callers build a new Endpoint each time.
 */
public class Endpoint {
    public static String[] hosts = {"s1", "s2"};
    public static String site = "";

    public String host;

    protected Endpoint(String host) {
        this.host = host;
    }

    public static String getScheme() {
        return "https://";
    }
}
