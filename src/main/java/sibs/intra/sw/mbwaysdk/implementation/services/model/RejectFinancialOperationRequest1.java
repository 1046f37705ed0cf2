package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that creates an object to use with the RejectFinancialOperation service
 * 
 * 
 *
 */
public class RejectFinancialOperationRequest1 {

	/**
	 * Operation Identifier to be rejected
	 */
	protected String operationCode;
	/**
	 * PIN
	 */
	protected String pin;
	/**
	 * Operation type
	 * "P" -> Payment Orders
	 * "M" -> Money Request
	 */
	protected String serviceOperationTypeCode;

	/**
	 * Default constructor
	 */
	public RejectFinancialOperationRequest1() {
	}

	public String getOperationCode() {
		return operationCode;
	}

	public String getPin() {
		return pin;
	}

	public String getServiceOperationTypeCode() {
		return serviceOperationTypeCode;
	}

	public void setOperationCode(String operationCode) {
		this.operationCode = operationCode;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	/**
	 * Expected values are "P" for payment orders and "M" for money requests. Any string is
	 * accepted here, so the caller must make it match the type of operationCode.
	 */
	public void setServiceOperationTypeCode(String serviceOperationTypeCode) {
		this.serviceOperationTypeCode = serviceOperationTypeCode;
	}

}
