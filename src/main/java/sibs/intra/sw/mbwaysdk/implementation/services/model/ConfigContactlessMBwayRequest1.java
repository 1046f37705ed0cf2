/*
 * Carries three contactless payment switches as primitive booleans, each with its own getter and
 * setter and no link between them.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class ConfigContactlessMBwayRequest1 {

	/**
	 * Primitive fields start as false, so a new request has all three switches off until a setter
	 * turns one on, and an unset switch cannot be told apart from one set to false.
	 */
	protected boolean mbContactlessAlwaysRequirePin;
	protected boolean mbContactlessLockedScreenPayments;
	protected boolean mbContactlessPaymentsEnabled;

	public ConfigContactlessMBwayRequest1() {

	}

	public boolean isMbContactlessAlwaysRequirePin() {
		return this.mbContactlessAlwaysRequirePin;
	}

	public boolean isMbContactlessLockedScreenPayments() {
		return this.mbContactlessLockedScreenPayments;
	}

	public boolean isMbContactlessPaymentsEnabled() {
		return this.mbContactlessPaymentsEnabled;
	}

	public void setMbContactlessAlwaysRequirePin(boolean value) {
		this.mbContactlessAlwaysRequirePin = value;
	}

	public void setMbContactlessLockedScreenPayments(boolean value) {
		this.mbContactlessLockedScreenPayments = value;
	}

	public void setMbContactlessPaymentsEnabled(boolean value) {
		this.mbContactlessPaymentsEnabled = value;
	}

}
