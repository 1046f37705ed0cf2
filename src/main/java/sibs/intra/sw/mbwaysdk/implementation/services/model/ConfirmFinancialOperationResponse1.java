/*
 * Returns the result of confirming a financial operation: a status, an ErrorObject, the operation
 * code and an encrypted PIN digest as raw bytes. Each field is set on its own and starts as null.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class ConfirmFinancialOperationResponse1 {
	protected byte[] encryptedPinDigest;
	protected ErrorObject errorData;
	protected String operationCode;
	protected CommonErrorStatusEnum resultStatus;

	public ConfirmFinancialOperationResponse1() {

	}

	/**
	 * Returns the stored array itself, so a caller that alters it alters this response's digest.
	 */
	public byte[] getEncryptedPinDigest() {
		return this.encryptedPinDigest;
	}

	public ErrorObject getErrorData() {
		return this.errorData;
	}

	public String getOperationCode() {
		return this.operationCode;
	}

	public CommonErrorStatusEnum getResultStatus() {
		return this.resultStatus;
	}

	public void setEncryptedPinDigest(byte[] value) {
		this.encryptedPinDigest = value;
	}

	public void setErrorData(ErrorObject value) {
		this.errorData = value;
	}

	public void setOperationCode(String value) {
		this.operationCode = value;
	}

	public void setResultStatus(CommonErrorStatusEnum value) {
		this.resultStatus = value;
	}

}
