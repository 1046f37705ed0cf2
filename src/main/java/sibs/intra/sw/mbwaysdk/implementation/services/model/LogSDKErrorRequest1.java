package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents the request to log an SDK error
 */
public class LogSDKErrorRequest1 {

	/**
	 * Error code
	 */
	protected int errorCode;
	/**
	 * Error message
	 */
	protected String errorMessage;

	public LogSDKErrorRequest1() {}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
