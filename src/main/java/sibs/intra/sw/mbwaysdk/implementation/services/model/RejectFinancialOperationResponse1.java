package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents the response object of the reject financial operation request
 * 
 * 
 *
 */
public class RejectFinancialOperationResponse1 {

	/**
	 * Contains the digest of PIN and Token requested through the get challenge pin service
	 */
	protected byte[] encryptedPinDigest;
	/**
	 * Object that reports the system errors (returned in situations where the error is not related to the business rules)
	 */
	protected ErrorObject errorData;
	/**
	 * Operation ID to authorize by invoking the respective service
	 */
	protected String operationCode;
	/**
	 * Represents the result status of the options of the mobile application
	 */
	protected CommonErrorStatusEnum resultStatus;

	/**
	 * Default constructor
	 */
	public RejectFinancialOperationResponse1() {
	}

	/**
	 * Returns the stored array itself, so changes to it alter this response.
	 */
	public byte[] getEncryptedPinDigest() {
		return encryptedPinDigest;
	}

	public ErrorObject getErrorData() {
		return errorData;
	}

	/**
	 * Identifier of the operation to pass to the respective authorizing service. It is null until
	 * the response sets it.
	 */
	public String getOperationCode() {
		return operationCode;
	}

	public CommonErrorStatusEnum getResultStatus() {
		return resultStatus;
	}

	/**
	 * Keeps the caller's array reference instead of copying it.
	 */
	public void setEncryptedPinDigest(byte[] encryptedPinDigest) {
		this.encryptedPinDigest = encryptedPinDigest;
	}

	public void setErrorData(ErrorObject errorData) {
		this.errorData = errorData;
	}

	public void setOperationCode(String operationCode) {
		this.operationCode = operationCode;
	}

	public void setResultStatus(CommonErrorStatusEnum resultStatus) {
		this.resultStatus = resultStatus;
	}

}
