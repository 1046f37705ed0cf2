/*
 * Sends blocking JSON POST requests through the shared Volley queue and turns each outcome into a
 * CommunicationData. One shared instance holds the current Endpoint, and each getInstance call
 * replaces it, so a send uses whichever endpoint was bound last. The host is a template whose
 * {site} part is filled with one of two sites; the choice is stored on the Endpoint and switched
 * after a failed call.
 */
package sibs.connector.core.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import net.jalvovia.toolbox.ResponseFuture;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import sibs.connector.core.HttpResponse;
import sibs.connector.core.Utils.PrivateLogs;
import sibs.connector.core.callbacks.model.CommunicationData;
import sibs.connector.endpoints.Endpoint;

public final class WebServiceRequestManager {
	private static WebServiceRequestManager instance;
	private Endpoint settings = null;

	private WebServiceRequestManager() {
	}

	/**
	 * Creates the shared instance on first use; every call, even with null, overwrites its
	 * settings.
	 */
	public static WebServiceRequestManager getInstance(Endpoint settings) {
		if (instance == null) {
			instance = new WebServiceRequestManager();
		}

		instance.settings = settings;

		return instance;
	}

	private static CommunicationData createData(boolean doesntHaveConnection, boolean succeeded, String message) {
		CommunicationData data = new CommunicationData();
		data.setSucceed(succeeded);
		data.setDoesntHaveConnection(doesntHaveConnection);
		data.setMessage(message);

		return data;
	}

	/**
	 * Needs the shared app context to be set.
	 */
	static boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) HttpResponse.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();

		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	/**
	 * Blocks the calling thread until the reply arrives or timeOut milliseconds pass. For example,
	 * template h.{site} with site s1 and name /x gives the scheme followed by h.s1/x; with a null
	 * template the URL is the scheme plus the name.
	 */
	public final CommunicationData sendJsonRequest(String name, String message, int timeOut) {
		String host;
		if (settings.host != null) {
			// pick one of the two sites at random when none is chosen yet
			if (settings.site.isEmpty()) {
				// Draws 0 to 9, so 0 to 4 picks hosts[0] and 5 to 9 picks hosts[1], an even split.
				settings.site = new SecureRandom().nextInt(10) < 5 ? Endpoint.hosts[0] : Endpoint.hosts[1];
			}
			host = settings.host.replace("{site}", settings.site);
		} else {
			host = new String();
		}
		String url = Endpoint.getScheme() + host + name;

		PrivateLogs.i("Connector WebServiceRequestManager", "jsonRequestSync: url:" + url + " m: " + message);

		CommunicationData result;
		try {
			ResponseFuture<String> future = ResponseFuture.create();
			Request<String> request = new JsonRequest(this, Request.Method.POST, url, future, future, message);
			// Volley gets the same limit with no retries, so exactly one attempt is made.
			request.setRetryPolicy(new DefaultRetryPolicy(timeOut, 0, 1f));
			HttpResponse.getQueue().add(request);

			String response = future.get(timeOut, TimeUnit.MILLISECONDS);
			// On success, the connection is present, the call succeeded and the reply body becomes
			// the message.
			result = createData(false, true, response);
		} catch (Exception e) {
			final String message1 = e.getMessage();
			e.printStackTrace();
			PrivateLogs.e("Connector WebServiceRequestManager", "jsonRequestSync: " + message1);

			// A NoConnectionError cause flags no connection. Any other VolleyError cause is a failed
			// call and flips the site.
			if (e.getCause() instanceof VolleyError) {
				if (e.getCause() instanceof NoConnectionError) {
					result = createData(true, false, "");
				} else {
					result = createData(false, false, "");
					// switch to the other site for the next request
					settings.site = settings.site.equalsIgnoreCase(Endpoint.hosts[0]) ? Endpoint.hosts[1] : Endpoint.hosts[0];
				}
				// Status and body are only logged; the returned message stays empty.
				NetworkResponse errorResponse = ((VolleyError) e.getCause()).networkResponse;
				if (errorResponse != null) {
					String details = "" + errorResponse.statusCode + " " + new String(errorResponse.data);
					PrivateLogs.e("Connector WebServiceRequestManager", "jsonRequestSync: " + details);
				}
			} else {
				// Any cause that is not a VolleyError, including none, is reported as no connection.
				result = createData(true, false, "");
			}
		}

		return result;
	}
}
