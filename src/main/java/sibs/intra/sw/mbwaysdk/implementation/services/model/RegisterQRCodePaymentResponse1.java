package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents the response of the register qr code request
 * 
 * 
 *
 */
public class RegisterQRCodePaymentResponse1 {

	/**
	 * Token Key used to sign the operations
	 */
	protected byte[] encryptedPinDigest;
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
	public RegisterQRCodePaymentResponse1() {}


	
	/**
	 * Returns the stored array reference, not a copy, so edits by the caller alter this response.
	 */
	public byte[] getEncryptedPinDigest() {
		return encryptedPinDigest;
	}


	/**
	 * Carries only system errors not tied to business rules. It stays null unless set, so
	 * resultStatus alone may report the outcome.
	 */
	public ErrorObject getErrorData() {
		return errorData;
	}


	public CommonErrorStatusEnum getResultStatus() {
		return resultStatus;
	}


	public void setEncryptedPinDigest(byte[] encryptedPinDigest) {
		this.encryptedPinDigest = encryptedPinDigest;
	}


	public void setErrorData(ErrorObject errorData) {
		this.errorData = errorData;
	}


	public void setResultStatus(CommonErrorStatusEnum resultStatus) {
		this.resultStatus = resultStatus;
	}
	
	
}
