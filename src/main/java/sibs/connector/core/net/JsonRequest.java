package sibs.connector.core.net;

import net.jalvovia.toolbox.j;

import java.io.UnsupportedEncodingException;

import sibs.connector.core.Utils.PrivateLogs;

/**
 * Posts a fixed string body with a JSON content type.
 */
final class JsonRequest extends j {
	private String requestBody;

	JsonRequest(WebServiceRequestManager requestManager, int method, String url, b.a.a.o.b listener, b.a.a.o.a errorListener, String body) {
		// always sent as POST
		super(1, url, listener, errorListener);
		requestBody = body;
	}

	@Override
	public final String c() {
		return "application/json;";
	}

	@Override
	public final byte[] d() {
		try {
			// Encoded as UTF-8; on encoding failure the body is null.
			return requestBody.getBytes("utf-8");
		} catch (UnsupportedEncodingException uee) {
			PrivateLogs.e("Connector WebServiceRequestManager", "jsonRequestSync: " + uee.getMessage());
			return null;
		}
	}
}
