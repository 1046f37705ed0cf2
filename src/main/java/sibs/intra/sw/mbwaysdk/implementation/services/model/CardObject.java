/*
 * Holds one card's idc, its image bytes and whether it is the default for payments, each behind a
 * getter and setter.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class CardObject {

	protected String idc;
	/**
	 * The getter returns this same array, so changing its contents changes the stored image.
	 */
	protected byte[] imageBytes;
	protected boolean isDefaultForPayments;

	public CardObject() {

	}

	public String getIdc() {
		return this.idc;
	}

	public byte[] getImageBytes() {
		return this.imageBytes;
	}

	public boolean getIsDefaultForPayments() {
		return this.isDefaultForPayments;
	}

	public void setIdc(String value) {
		this.idc = value;
	}

	public void setImageBytes(byte[] value) {
		this.imageBytes = value;
	}

	public void setIsDefaultForPayments(boolean value) {
		this.isDefaultForPayments = value;
	}

}
