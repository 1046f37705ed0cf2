/*
 * Volley request whose response body is decoded to text and handed to a listener. The class is
 * abstract, so callers use a subclass of it.
 */
package net.jalvovia.toolbox;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

public abstract class StringRequest extends Request<String> {
    private final Response.Listener<String> listener;

    public StringRequest(int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = responseListener;
    }

    @Override
    protected final Response<String> parseNetworkResponse(NetworkResponse response) {
        String str;
        try {
            // The charset comes from the Content-Type header. If that charset is unsupported, the
            // platform default charset is used.
            str = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException unused) {
            str = new String(response.data);
        }
        // Cache metadata is parsed from the response headers so Volley can cache the text by them.
        Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
        return Response.success(str, entry);
    }

    @Override
    protected final void deliverResponse(String response) {
        // Called by Volley after parsing succeeds; failures go to the error listener given to the
        // superclass instead.
        this.listener.onResponse(response);
    }
}
