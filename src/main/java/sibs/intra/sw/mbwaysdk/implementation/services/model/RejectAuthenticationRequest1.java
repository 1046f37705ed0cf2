package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that creates an object to use with the RejectAuthentication service
 * 
 * 
 *
 */
public class RejectAuthenticationRequest1 {

	/**
	 * MandateKey presented in the Authentication Request
	 */
	protected String mandateKey;
	/**
	 * MBWAY Operation Identifier
	 */
	protected String serviceOperationPlayerCode;
	/**
	 * Default constructor
	 */
	public RejectAuthenticationRequest1() {}

	public String getMandateKey() {
		return mandateKey;
	}
	public String getServiceOperationPlayerCode() {
		return serviceOperationPlayerCode;
	}
	/**
	 * Unlike the other setters, this one returns the key it stores, so the call can sit inside an
	 * expression.
	 */
	public String setMandateKey(String mandateKey) {
		this.mandateKey = mandateKey;
		return mandateKey;
	}
	public void setServiceOperationPlayerCode(String serviceOperationPlayerCode) {
		this.serviceOperationPlayerCode = serviceOperationPlayerCode;
	}


}
