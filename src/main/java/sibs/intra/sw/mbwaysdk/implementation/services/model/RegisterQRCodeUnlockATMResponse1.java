package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents the response object of the register qr code request
 * 
 * 
 *
 */
public class RegisterQRCodeUnlockATMResponse1 {

	/**
	 * Object that reports the system errors (returned in situations where the error is not related to the business rules)
	 */
	protected ErrorObject errorData;
	/**
	 * Represents the result status of the options of the mobile application
	 */
	protected CommonErrorStatusEnum resultStatus;
	/**
	 * Default constructor
	 */
	public RegisterQRCodeUnlockATMResponse1() {}

	/**
	 * Reports only system errors not tied to business rules. It stays null unless set, so check it
	 * before reading its contents.
	 */
	public ErrorObject getErrorData() {
		return errorData;
	}

	public CommonErrorStatusEnum getResultStatus() {
		return resultStatus;
	}

	public void setErrorData(ErrorObject errorData) {
		this.errorData = errorData;
	}

	public void setResultStatus(CommonErrorStatusEnum resultStatus) {
		this.resultStatus = resultStatus;
	}
	
	
}
