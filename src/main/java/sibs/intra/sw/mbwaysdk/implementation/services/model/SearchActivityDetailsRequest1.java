package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents an object of the search activity detail service
 * 
 * 
 *
 */
public class SearchActivityDetailsRequest1 {

	/**
	 * Identifier of the user operation to look up
	 */
	protected String operationPlayerCode;
	/**
	 * Digest PIN
	 */
	protected String pin;
	/**
	 * Indicates if it is a biometric operation
	 */
	protected Boolean touchIdTag;
	/**
	 * Default constructor
	 */
	public SearchActivityDetailsRequest1() {}
	
	public String getOperationPlayerCode() {
		return operationPlayerCode;
	}
	
	public String getPin() {
		return pin;
	}
	
	/**
	 * Boxed Boolean that is null until set. JavaBeans introspection only recognises the "is"
	 * prefix for primitive boolean.
	 */
	public Boolean isTouchIdTag() {
		return touchIdTag;
	}
	
	public void setOperationPlayerCode(String operationPlayerCode) {
		this.operationPlayerCode = operationPlayerCode;
	}
	
	public void setPin(String pin) {
		this.pin = pin;
	}
	
	public void setTouchIdTag(Boolean touchIdTag) {
		this.touchIdTag = touchIdTag;
	}

	
}
