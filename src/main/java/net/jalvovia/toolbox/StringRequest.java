package net.jalvovia.toolbox;

import net.jalvovia.toolbox.e;
import b.a.a.b;
import b.a.a.l;
import b.a.a.o;

import java.io.UnsupportedEncodingException;

import sibs.connector.core.HttpResponse;

/**
 * Request whose response body is decoded to a String and handed to the listener given at
 * construction.
 */
public abstract class StringRequest extends l {
    private final o.b<String> listener;

    public StringRequest(int method, String url, o.b<String> responseListener, o.a errorListener) {
        super(method, url, errorListener);
        this.listener = responseListener;
    }

    @Override
    public final o<String> a(HttpResponse httpResponse) {
        String str;
        try {
            // The charset comes from e.a on the headers. If that charset is unsupported, the
            // platform default charset is used.
            str = new String(httpResponse.body, e.a(httpResponse.headers));
        } catch (UnsupportedEncodingException unused) {
            str = new String(httpResponse.body);
        }
        b.a entry = e.a(httpResponse);
        return new o<>(str, entry);
    }

    @Override
    public final void a(Object obj) {
        // The cast is unchecked, so obj must be a String.
        this.listener.a((String) obj);
    }
}
