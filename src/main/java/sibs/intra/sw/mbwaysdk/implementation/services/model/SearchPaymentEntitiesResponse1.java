package sibs.intra.sw.mbwaysdk.implementation.services.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that represents the response object of the list payment entities
 * 
 * 
 *
 */
public class SearchPaymentEntitiesResponse1 {

	/**
	 * Object that reports the system errors (returned in situations where the error is not related to the business rules)
	 */
	protected ErrorObject errorData;
	/**
	 * List of payment entities
	 */
	protected List<PaymentEntityObject> paymentEntityList;
	/**
	 * Represents the result status of the options of the mobile application
	 */
	protected CommonErrorStatusEnum resultStatus;
	/**
	 * Default constructor
	 */
	public SearchPaymentEntitiesResponse1() {}

	public ErrorObject getErrorData() {
		return errorData;
	}

	/**
	 * Never returns null. The first call on an unset list creates an empty ArrayList and keeps it,
	 * so entries added to the returned list go into the stored one.
	 */
	public List<PaymentEntityObject> getPaymentEntityList() {
		if (paymentEntityList == null) {
			paymentEntityList = new ArrayList<PaymentEntityObject>();
		}
		
		return paymentEntityList;
	}

	public CommonErrorStatusEnum getResultStatus() {
		return resultStatus;
	}

	public void setErrorData(ErrorObject errorData) {
		this.errorData = errorData;
	}

	public void setResultStatus(CommonErrorStatusEnum resultStatus) {
		this.resultStatus = resultStatus;
	}

}
