/*
 * Gson-mapped reply to an outgoing call, carrying the response body, a status code and two outcome
 * flags.
 */
package sibs.connector.core.callbacks.model;

import com.google.gson.annotations.SerializedName;

public class CommResponseWrapper {

	/**
	 * Set by the communication callback when the call had no connection or when there was no
	 * endpoint to call.
	 */
	@SerializedName("resetTDA")
	boolean resetTDA;

	@SerializedName("message")
	String message;

	/**
	 * The communication callback sets this to 1 whatever the outcome.
	 */
	@SerializedName("status")
	int status;

	@SerializedName("succeeded")
	boolean succeeded;

	public String getMessage() {
		return message;
	}

	public int getStatus() {
		return status;
	}

	public boolean isResetTDA() {
		return resetTDA;
	}

	public boolean isSucceeded() {
		return succeeded;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResetTDA(boolean resetTDA) {
		this.resetTDA = resetTDA;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSucceeded(boolean succeeded) {
		this.succeeded = succeeded;
	}
}
