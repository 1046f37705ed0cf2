/*
 * Gson-mapped request for an outgoing call, carrying the body text, target path, context number
 * and timeout.
 */
package sibs.connector.core.callbacks.model;

import com.google.gson.annotations.SerializedName;

public class CommRequestWrapper {
	@SerializedName("message")
	private String message;
	@SerializedName("uri")
	private String uri;
	/**
	 * Picks which registered settings holder serves the call; a number with no entry of its own
	 * falls back to the latest registered holder.
	 */
	@SerializedName("contextID")
	private int contextID;
	/**
	 * Read as milliseconds by the sender, which uses it as both the Volley timeout and the wait
	 * limit.
	 */
	@SerializedName("timeout")
	private int timeout;

	public int getContextID() {
		return contextID;
	}

	public String getMessage() {
		return message;
	}

	public int getTimeout() {
		return timeout;
	}

	public String getUri() {
		return uri;
	}

	public void setContextID(int contextID) {
		this.contextID = contextID;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}
}
