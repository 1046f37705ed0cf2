package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents a payment entity
 * 
 * 
 *
 */
public class PaymentEntityObject {

	/**
	 * Contains the company Merchant Identifier (assigned upon application for the service)
	 */
	protected String paymentEntityCode;
	/**
	 * Represents the type of contact and the ID contact (colon separated) -> Type:ID
	 */
	protected String paymentEntityContacts;
	/**
	 * Contains the merchant logo in string form
	 */
	protected String paymentEntityImageUri;
	/**
	 * Contains the name of the company Merchant
	 */
	protected String paymentEntityName;
	/**
	 * Priority Level (urgency) of the company
	 */
	protected Boolean paymentEntityUrgencyFlag;
	/**
	 * Company Website (Merchant)
	 */
	protected String paymentEntityUriDetails;
	/**
	 * Default constructor
	 */
	public PaymentEntityObject() {}

	public String getPaymentEntityCode() {
		return paymentEntityCode;
	}

	/**
	 * Holds type and ID in one colon-separated string, as Type:ID. Nothing here splits or
	 * validates it, so readers parse it themselves.
	 */
	public String getPaymentEntityContacts() {
		return paymentEntityContacts;
	}

	/**
	 * Holds the logo in string form. Nothing in this class decodes or checks its content.
	 */
	public String getPaymentEntityImageUri() {
		return paymentEntityImageUri;
	}

	public String getPaymentEntityName() {
		return paymentEntityName;
	}

	/**
	 * Boxed Boolean that is null until set. Handle null separately rather than unboxing it in a
	 * condition.
	 */
	public Boolean getPaymentEntityUrgencyFlag() {
		return paymentEntityUrgencyFlag;
	}

	public String getPaymentEntityUriDetails() {
		return paymentEntityUriDetails;
	}

	public void setPaymentEntityCode(String paymentEntityCode) {
		this.paymentEntityCode = paymentEntityCode;
	}

	public void setPaymentEntityContacts(String paymentEntityContacts) {
		this.paymentEntityContacts = paymentEntityContacts;
	}

	public void setPaymentEntityImageUri(String paymentEntityImageUri) {
		this.paymentEntityImageUri = paymentEntityImageUri;
	}

	public void setPaymentEntityName(String paymentEntityName) {
		this.paymentEntityName = paymentEntityName;
	}

	public void setPaymentEntityUrgencyFlag(Boolean paymentEntityUrgencyFlag) {
		this.paymentEntityUrgencyFlag = paymentEntityUrgencyFlag;
	}

	public void setPaymentEntityUriDetails(String paymentEntityUriDetails) {
		this.paymentEntityUriDetails = paymentEntityUriDetails;
	}
	
	
	
}
