package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that creates an object to use with the ParserQRCodeInfoPaymentRequest service
 * 
 * 
 *
 */
public class ParserQRCodeInfoPaymentRequest1 {

	
	/**
	 * the scanned QR Code string
	 */
	protected String qrcodeInfo;
	/**
	 * Default constructor
	 */
	public ParserQRCodeInfoPaymentRequest1() {}
	
	public String getQrcodeInfo() {
		return qrcodeInfo;
	}
	
	/**
	 * Stores the scanned string exactly as given. Nothing here trims it or checks its format.
	 */
	public void setQrcodeInfo(String qrcodeInfo) {
		this.qrcodeInfo = qrcodeInfo;
	}
	
}
