package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents the data collected from a QRCode
 */
public class QRCodeDataObject {

	/**
	 * Amount of the payment
	 */
	protected Integer amount;
	/**
	 * Currency code of the amount
	 */
	protected Integer currency;

	public QRCodeDataObject() {}

	public Integer getAmount() {
		return amount;
	}

	public Integer getCurrency() {
		return currency;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public void setCurrency(Integer currency) {
		this.currency = currency;
	}
}
