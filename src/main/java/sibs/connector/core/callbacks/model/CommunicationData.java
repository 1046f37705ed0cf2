package sibs.connector.core.callbacks.model;

/**
 * Outcome of one request: whether it succeeded, whether the connection was missing, and the body.
 */
public class CommunicationData {
	private boolean succeed;
	private boolean doesntHaveConnection;
	private String message;

	public boolean isSucceed() {
		return succeed;
	}

	public void setSucceed(boolean succeed) {
		this.succeed = succeed;
	}

	public boolean isDoesntHaveConnection() {
		return doesntHaveConnection;
	}

	public void setDoesntHaveConnection(boolean doesntHaveConnection) {
		this.doesntHaveConnection = doesntHaveConnection;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
