package b.a.a;

/**
 * No connection to the server (connect, name lookup, TLS handshake or read failure).
 */
public class k extends t {
    public k(Throwable cause) {
        super(cause);
    }
}
