/*
 * Returns an MBWayInfoStatus snapshot together with a CommonErrorStatusEnum result and an
 * ErrorObject. Each field is independent and starts null, so data may be absent even when the
 * response object exists.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class GetStatusResponse1 {

	protected MBWayInfoStatus data;
	protected ErrorObject errorData;
	protected CommonErrorStatusEnum resultStatus;

	public GetStatusResponse1() {

	}

	public MBWayInfoStatus getData() {
		return this.data;
	}

	public ErrorObject getErrorData() {
		return this.errorData;
	}

	public CommonErrorStatusEnum getResultStatus() {
		return this.resultStatus;
	}

	public void setData(MBWayInfoStatus value) {
		this.data = value;
	}

	public void setErrorData(ErrorObject value) {
		this.errorData = value;
	}

	public void setResultStatus(CommonErrorStatusEnum value) {
		this.resultStatus = value;
	}

}
