/*
 * Holds only the CommonErrorStatusEnum result of a configuration call, with no error-details
 * field; it is null until setResultStatus runs.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class ConfigurationMBwayResponse1 {

	protected CommonErrorStatusEnum resultStatus;

	public ConfigurationMBwayResponse1() {

	}

	public CommonErrorStatusEnum getResultStatus() {
		return this.resultStatus;
	}

	public void setResultStatus(CommonErrorStatusEnum value) {
		this.resultStatus = value;
	}

}
