package b.a.a;

import sibs.connector.core.HttpResponse;

/**
 * A failed request; a holds the network response when the server answered with an error status.
 */
public class t extends Exception {
    public final HttpResponse a;

    public t(HttpResponse response) {
        this.a = response;
    }

    public t(Throwable cause) {
        super(cause);
        this.a = null;
    }
}
