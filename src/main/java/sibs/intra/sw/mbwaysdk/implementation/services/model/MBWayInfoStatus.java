/*
 * Describes the current state of one MBWay setup: a StateMBwayEnum state, idc, tdaZero,
 * tokenRequestorId and the same three contactless switches as ConfigContactlessMBwayRequest1.
 * Values are plain fields read and written through getters and setters, and none is derived from
 * another.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class MBWayInfoStatus {

	protected String idc;

	/**
	 * The three contactless switches are primitive booleans, so they read false until set, while
	 * state and the String fields read null.
	 */
	protected boolean mbContactlessAlwaysRequirePin;

	protected boolean mbContactlessLockedScreenPayments;

	protected boolean mbContactlessPaymentsEnabled;

	/**
	 * Null until setState runs, so a switch over getState() with no null check would throw
	 * NullPointerException.
	 */
	protected StateMBwayEnum state;

	protected String tdaZero;

	protected String tokenRequestorId;

	public MBWayInfoStatus() {

	}

	public String getIdc() {
		return this.idc;
	}

	public StateMBwayEnum getState() {
		return this.state;
	}

	public String getTdaZero() {
		return this.tdaZero;
	}

	public String getTokenRequestorId() {
		return this.tokenRequestorId;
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

	public void setIdc(String value) {
		this.idc = value;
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

	public void setState(StateMBwayEnum value) {
		this.state = value;
	}

	public void setTdaZero(String value) {
		this.tdaZero = value;
	}

	public void setTokenRequestorId(String value) {
		this.tokenRequestorId = value;
	}

}
