package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents the request of an MBWAY donation
 */
public class RequestMBWAYDonationRequest1 {

	public String codAut;
	public String idc;
	public int paymentEntityCode;
	public Integer amount;
	public Integer currencyCode;
	public String nif;

	public RequestMBWAYDonationRequest1() {}
}
