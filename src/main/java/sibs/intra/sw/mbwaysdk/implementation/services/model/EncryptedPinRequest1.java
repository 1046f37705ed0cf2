/*
 * Pairs an ids string with a PIN string as the input of a PIN-encryption request; both start null
 * and are stored exactly as set.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class EncryptedPinRequest1 {

	protected String ids;
	protected String pin;

	public EncryptedPinRequest1() {

	}

	public String getIds() {
		return this.ids;
	}

	public String getPin() {
		return this.pin;
	}

	public void setIds(String value) {
		this.ids = value;
	}

	public void setPin(String value) {
		this.pin = value;
	}

}
