/*
 * Returns one fetched MbwayFileObject with a CommonErrorStatusEnum result and an ErrorObject for
 * details. All three start null and are set independently, so a reader cannot assume mbwayFile is
 * present without checking resultStatus and null first.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class GetMBWAYFileResponse1 {

	protected ErrorObject errorData;
	protected MbwayFileObject mbwayFile;

	protected CommonErrorStatusEnum resultStatus;

	public GetMBWAYFileResponse1() {

	}

	public ErrorObject getErrorData() {
		return this.errorData;
	}

	public MbwayFileObject getMbwayFile() {
		return this.mbwayFile;
	}

	public CommonErrorStatusEnum getResultStatus() {
		return this.resultStatus;
	}

	public void setErrorData(ErrorObject value) {
		this.errorData = value;
	}

	public void setMbwayFile(MbwayFileObject value) {
		this.mbwayFile = value;
	}

	public void setResultStatus(CommonErrorStatusEnum value) {
		this.resultStatus = value;
	}

}
