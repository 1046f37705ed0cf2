/*
 * Volley string request that posts a fixed JSON text body and hands the reply string to the given
 * listeners.
 */
package sibs.connector.core.net;

import com.android.volley.Response;

import net.jalvovia.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;

import sibs.connector.core.Utils.PrivateLogs;

final class JsonRequest extends StringRequest {
	private String requestBody;

	JsonRequest(WebServiceRequestManager requestManager, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String body) {
		// always sent as POST
		super(Method.POST, url, listener, errorListener);
		requestBody = body;
	}

	@Override
	public final String getBodyContentType() {
		return "application/json;";
	}

	@Override
	public final byte[] getBody() {
		try {
			return requestBody.getBytes("utf-8");
		} catch (UnsupportedEncodingException uee) {
			PrivateLogs.e("Connector WebServiceRequestManager", "jsonRequestSync: " + uee.getMessage());
			return null;
		}
	}
}
