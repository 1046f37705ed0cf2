package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that creates an object to use with the RegisterQRCodePayment service
 * 
 * 
 *
 */
public class RegisterQRCodePaymentRequest1 {
	
	/**
	 * Services User ID
	 */
	protected String idc;
	/**
	 * PIN
	 */
	protected String pin;
	/**
	 * the scanned QR Code string
	 */
	protected String qrcodeInfo;
	/**
	 * Default constructor
	 */
	public RegisterQRCodePaymentRequest1() {}


	public String getIdc() {
		return idc;
	}


	public String getPin() {
		return pin;
	}


	public String getQrcodeInfo() {
		return qrcodeInfo;
	}


	public void setIdc(String idc) {
		this.idc = idc;
	}


	public void setPin(String pin) {
		this.pin = pin;
	}


	/**
	 * Takes the raw scanned QR Code string. The idc and pin travel in the same request, and all
	 * three are stored unchanged.
	 */
	public void setQrcodeInfo(String qrcodeInfo) {
		this.qrcodeInfo = qrcodeInfo;
	}
	
	
}
