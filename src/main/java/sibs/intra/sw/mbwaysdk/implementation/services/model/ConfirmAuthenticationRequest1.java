/*
 * Carries the mandate key, PIN, service operation player code and touch-ID flag used to confirm an
 * authentication.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class ConfirmAuthenticationRequest1 {

	protected String mandateKey;
	protected String pin;
	protected String serviceOperationPlayerCode;
	/**
	 * Boxed Boolean, so the flag has three states: true, false, or null when it was never set.
	 */
	protected Boolean touchIdFlag;

	public ConfirmAuthenticationRequest1() {

	}

	public String getMandateKey() {
		return this.mandateKey;
	}

	public String getPin() {
		return this.pin;
	}

	public String getServiceOperationPlayerCode() {
		return this.serviceOperationPlayerCode;
	}

	public Boolean getTouchIdFlag() {
		return this.touchIdFlag;
	}

	/**
	 * Unlike the other setters, returns the value it stored, so x = r.setMandateKey("k") leaves
	 * both x and the field as "k".
	 */
	public String setMandateKey(String value) {
		this.mandateKey = value;
		return value;
	}

	public void setPin(String value) {
		this.pin = value;
	}

	public void setServiceOperationPlayerCode(String value) {
		this.serviceOperationPlayerCode = value;
	}

	public void setTouchIdFlag(Boolean value) {
		this.touchIdFlag = value;
	}

}
