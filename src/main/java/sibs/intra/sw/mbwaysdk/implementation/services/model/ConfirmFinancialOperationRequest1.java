/*
 * Carries the card idc, operation code, PIN and service operation type code needed to confirm one
 * financial operation, all as Strings stored exactly as set.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class ConfirmFinancialOperationRequest1 {

	protected String idc;
	protected String operationCode;
	/**
	 * The PIN is kept as given and returned unchanged by getPin; this class does no encoding.
	 */
	protected String pin;
	protected String serviceOperationTypeCode;

	public ConfirmFinancialOperationRequest1() {

	}

	public String getIdc() {
		return this.idc;
	}

	public String getOperationCode() {
		return this.operationCode;
	}

	public String getPin() {
		return this.pin;
	}

	public String getServiceOperationTypeCode() {
		return this.serviceOperationTypeCode;
	}

	public void setIdc(String value) {
		this.idc = value;
	}

	public void setOperationCode(String value) {
		this.operationCode = value;
	}

	public void setPin(String value) {
		this.pin = value;
	}

	public void setServiceOperationTypeCode(String value) {
		this.serviceOperationTypeCode = value;
	}

}
