package net.jalvovia.toolbox;

/**
 * The future that WebServiceRequestManager waits on: a ResponseFuture.
 */
public class i<T> extends ResponseFuture<T> {
    public static <E> i<E> a() {
        return new i<>();
    }
}
