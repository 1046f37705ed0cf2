package net.jalvovia.toolbox;

import b.a.a.o;

/**
 * The request that JsonRequest extends: a StringRequest.
 */
public abstract class j extends StringRequest {
    public j(int method, String url, o.b<String> listener, o.a errorListener) {
        super(method, url, listener, errorListener);
    }
}
