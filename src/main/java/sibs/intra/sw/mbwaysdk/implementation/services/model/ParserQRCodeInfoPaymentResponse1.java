package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents the response of the parser qr code request
 * 
 * 
 *
 */
public class ParserQRCodeInfoPaymentResponse1 {

	/**
	 * Object that contains data collected from the QRCode
	 */
	protected QRCodeDataObject qRCodeDataObject;
	/**
	 * Represents the result status of the options of the mobile application
	 */
	protected CommonErrorStatusEnum resultStatus;
	/**
	 * Default constructor
	 */
	public ParserQRCodeInfoPaymentResponse1() {}

	/**
	 * The accessors use a capital Q. Under JavaBeans naming the property is therefore
	 * "QRCodeDataObject", which differs from the field name qRCodeDataObject.
	 */
	public QRCodeDataObject getQRCodeDataObject() {
		return qRCodeDataObject;
	}

	public CommonErrorStatusEnum getResultStatus() {
		return resultStatus;
	}

	public void setQRCodeDataObject(QRCodeDataObject qRCodeDataObject) {
		this.qRCodeDataObject = qRCodeDataObject;
	}

	public void setResultStatus(CommonErrorStatusEnum resultStatus) {
		this.resultStatus = resultStatus;
	}
	
	
}
