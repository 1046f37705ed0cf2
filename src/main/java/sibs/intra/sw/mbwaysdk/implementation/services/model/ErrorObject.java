package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents the error data of a response
 */
public class ErrorObject {

	/**
	 * Error code
	 */
	protected String errorCode;
	/**
	 * Error message
	 */
	protected String errorMessage;

	public ErrorObject() {}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
