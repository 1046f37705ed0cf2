package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents the response object containing the reject authentication operation data
 * 
 * 
 *
 */
public class RejectAuthenticationResponse1 {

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
	public RejectAuthenticationResponse1() {}


	/**
	 * Filled for system errors unrelated to business rules. It is null until set, so read
	 * resultStatus first and check this before use.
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
