package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that creates an object to use with the SelectCardForPayment service
 * 
 * 
 *
 */
public class SelectCardForPaymentRequest1 {

	/**
	 * Services User ID
	 */
	String idc;
	/**
	 * Card choice:
	 * false -> Do not use a Card
	 * true -> Use a Card
	 */
	boolean askCardForPayment;
	/**
	 * Default constructor
	 */
	public SelectCardForPaymentRequest1() {}


	public String getIdc() {
		return idc;
	}


	/**
	 * Primitive boolean, so a request where this is never set reads false, meaning no card is
	 * used.
	 */
	public boolean isAskCardForPayment() {
		return askCardForPayment;
	}


	public void setAskCardForPayment(boolean askCardForPayment) {
		this.askCardForPayment = askCardForPayment;
	}


	public void setIdc(String idc) {
		this.idc = idc;
	}
	
	
}
