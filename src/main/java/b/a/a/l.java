package b.a.a;

import sibs.connector.core.HttpResponse;

/**
 * A request: method (0 GET, 1 POST), URL, error listener and timeout policy j. Subclasses give the
 * content type (c), body (d), parse the response (a(HttpResponse)) and deliver it (a(Object)).
 */
public abstract class l {
    private final int method;
    private final String url;
    private final o.a errorListener;
    public net.jalvovia.toolbox.e j = new net.jalvovia.toolbox.e(2500, 0, 1f);

    public l(int method, String url, o.a errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public final int e() {
        return method;
    }

    public final String f() {
        return url;
    }

    public String c() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public byte[] d() {
        return null;
    }

    public abstract o a(HttpResponse response);

    public abstract void a(Object response);

    public final void b(t error) {
        if (errorListener != null) {
            errorListener.a(error);
        }
    }
}
