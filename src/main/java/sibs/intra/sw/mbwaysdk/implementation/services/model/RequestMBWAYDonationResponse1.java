package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents the response object of the create donation request
 * 
 * 
 *
 */
public class RequestMBWAYDonationResponse1 {

	/**
	 * Object that reports the system errors (returned in situations where the error is not related to the business rules)
	 */
	protected ErrorObject errorData;
	/**
	 * Represents the file code returned by the service
	 */
	protected String fileCode;
	/**
	 * Represents the file type code returned by the service
	 */
	protected String fileTypeCode;
	/**
	 * Operation ID to authorize by invoking the respective service
	 */
	protected String operationPlayerCode;
	/**
	 * Represents the list of contact types
	 */
	protected String paymentEntityContacts;
	/**
	 * Represents the result status of the options of the mobile application
	 */
	protected CommonErrorStatusEnum resultStatus;
	/**
	 * Represents the identifier used for the service operation
	 */
	protected String serviceOperationCode;
	/**
	 * Default constructor
	 */
	public RequestMBWAYDonationResponse1() {}
	
	public ErrorObject getErrorData() {
		return errorData;
	}
	/**
	 * fileCode and fileTypeCode arrive as separate strings, and nothing here ties one to the
	 * other.
	 */
	public String getFileCode() {
		return fileCode;
	}
	public String getFileTypeCode() {
		return fileTypeCode;
	}
	
	/**
	 * operationPlayerCode and serviceOperationCode are distinct identifiers. The first is the one
	 * to authorize through the respective service; the second identifies the service operation.
	 * Both are null until set.
	 */
	public String getOperationPlayerCode() {
		return operationPlayerCode;
	}
	
	/**
	 * Held as a single String even though it describes several contact types. Callers parse it
	 * themselves.
	 */
	public String getPaymentEntityContacts() {
		return paymentEntityContacts;
	}
	
	public CommonErrorStatusEnum getResultStatus() {
		return resultStatus;
	}
	
	public String getServiceOperationCode() {
		return serviceOperationCode;
	}
	
	public void setErrorData(ErrorObject errorData) {
		this.errorData = errorData;
	}
	
	public void setFileCode(String fileCode) {
		this.fileCode = fileCode;
	}
	
	public void setFileTypeCode(String fileTypeCode) {
		this.fileTypeCode = fileTypeCode;
	}
	
	public void setOperationPlayerCode(String operationPlayerCode) {
		this.operationPlayerCode = operationPlayerCode;
	}
	
	public void setPaymentEntityContacts(String paymentEntityContacts) {
		this.paymentEntityContacts = paymentEntityContacts;
	}
	
	public void setResultStatus(CommonErrorStatusEnum resultStatus) {
		this.resultStatus = resultStatus;
	}
	
	public void setServiceOperationCode(String serviceOperationCode) {
		this.serviceOperationCode = serviceOperationCode;
	}
	
	

}
