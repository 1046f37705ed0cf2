/*
 * Returns the outcome of an authentication confirmation as a CommonErrorStatusEnum plus an
 * ErrorObject with error details. Both start null and are set independently, and no method ties
 * one to the other.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class ConfirmAuthenticationResponse1 {

	protected ErrorObject errorData;
	protected CommonErrorStatusEnum resultStatus;

	public ConfirmAuthenticationResponse1() {

	}

	public ErrorObject getErrorData() {
		return this.errorData;
	}

	public CommonErrorStatusEnum getResultStatus() {
		return this.resultStatus;
	}

	public void setErrorData(ErrorObject value) {
		this.errorData = value;
	}

	public void setResultStatus(CommonErrorStatusEnum value) {
		this.resultStatus = value;
	}

}
