/*
 * Returns an encrypted PIN digest as raw bytes together with a CommonErrorStatusEnum result.
 * Unlike the confirmation responses, it has no ErrorObject field.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class EncryptedPinResponse1 {

	protected byte[] encryptedPinDigest;

	protected CommonErrorStatusEnum resultStatus;

	public EncryptedPinResponse1() {

	}

	public byte[] getEncryptedPinDigest() {
		return this.encryptedPinDigest;
	}

	public CommonErrorStatusEnum getResultStatus() {
		return this.resultStatus;
	}

	public void setEncryptedPinDigest(byte[] value) {
		this.encryptedPinDigest = value;
	}

	public void setResultStatus(CommonErrorStatusEnum value) {
		this.resultStatus = value;
	}

}
