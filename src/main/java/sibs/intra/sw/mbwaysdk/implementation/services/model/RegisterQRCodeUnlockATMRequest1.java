package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that creates an object to use with the RegisterQRCodeUnlockATM service
 * 
 * 
 *
 */
public class RegisterQRCodeUnlockATMRequest1 {

	/**
	 * Validation key
	 */
	protected String hk;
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
	public RegisterQRCodeUnlockATMRequest1() {}

	public String getHk() {
		return hk;
	}

	public String getIdc() {
		return idc;
	}

	public String getPin() {
		return pin;
	}

	public String getQrcodeInfo() {
		return qrcodeInfo;
	}

	/**
	 * Holds the validation key as given. Together with idc, pin and qrcodeInfo it forms the whole
	 * request, and no field is checked here.
	 */
	public void setHk(String hk) {
		this.hk = hk;
	}

	public void setIdc(String idc) {
		this.idc = idc;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setQrcodeInfo(String qrcodeInfo) {
		this.qrcodeInfo = qrcodeInfo;
	}

	
	
}
