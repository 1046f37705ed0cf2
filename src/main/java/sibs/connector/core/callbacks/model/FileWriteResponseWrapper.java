/*
 * Gson-mapped reply to a file-write callback, with one flag for whether the write succeeded.
 */
package sibs.connector.core.callbacks.model;

import com.google.gson.annotations.SerializedName;

public class FileWriteResponseWrapper {

	@SerializedName("succeeded")
	boolean succeeded;

	public boolean isSucceeded() {
		return succeeded;
	}

	public void setSucceeded(boolean succeeded) {
		this.succeeded = succeeded;
	}
}
