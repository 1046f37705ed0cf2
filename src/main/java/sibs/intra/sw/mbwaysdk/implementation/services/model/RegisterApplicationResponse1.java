package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that described the RegisterApplication Response object data
 * 
 * 
 *
 */
public class RegisterApplicationResponse1 {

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
	 * Default zero key
	 */
	protected String tdaZero;
	/**
	 * String with Token Request Identifier
	 */
	protected String tokenRequestorId;
	/**
	 * Default constructor
	 */
	public RegisterApplicationResponse1() {}


	/**
	 * Returns the internal array itself, not a copy. Writing into it changes the stored digest.
	 */
	public byte[] getEncryptedPinDigest() {
		return encryptedPinDigest;
	}

	/**
	 * Filled for system errors that are unrelated to business rules. Read resultStatus as well,
	 * since this stays null until set.
	 */
	public ErrorObject getErrorData() {
		return errorData;
	}
	public CommonErrorStatusEnum getResultStatus() {
		return resultStatus;
	}


	public String getTdaZero() {
		return tdaZero;
	}


	public String getTokenRequestorId() {
		return tokenRequestorId;
	}


	/**
	 * Keeps the caller's array reference, so later changes by the caller show up here.
	 */
	public void setEncryptedPinDigest(byte[] encryptedPinDigest) {
		this.encryptedPinDigest = encryptedPinDigest;
	}


	public void setErrorData(ErrorObject errorData) {
		this.errorData = errorData;
	}


	public void setResultStatus(CommonErrorStatusEnum resultStatus) {
		this.resultStatus = resultStatus;
	}


	public void setTdaZero(String tdaZero) {
		this.tdaZero = tdaZero;
	}


	public void setTokenRequestorId(String tokenRequestorId) {
		this.tokenRequestorId = tokenRequestorId;
	}

	
}
