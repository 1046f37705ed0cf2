package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents the activity detail response
 * 
 * 
 *
 */
public class SearchActivityDetailsResponse1 {

	/**
	 * Object containing detailed information about a specific user operation
	 */
	protected ActivityDetailsObject activityDetails;
	/**
	 * Object that reports the system errors (returned in situations where the error is not related to the business rules)
	 */
	protected ErrorObject errorData;
	/**
	 * Represents the result status of the options of the mobile application
	 */
	protected CommonErrorStatusEnum resultStatus;
	/**
	 * Default constructor
	 */
	public SearchActivityDetailsResponse1() {}

	
	


	/**
	 * Holds the details of one user operation. It is null until set, so check resultStatus and
	 * errorData before reading it.
	 */
	public ActivityDetailsObject getActivityDetails() {
		return activityDetails;
	}




	/**
	 * Only system errors unrelated to business rules land here.
	 */
	public ErrorObject getErrorData() {
		return errorData;
	}




	public CommonErrorStatusEnum getResultStatus() {
		return resultStatus;
	}




	public void setActivityDetails(ActivityDetailsObject activityDetails) {
		this.activityDetails = activityDetails;
	}




	public void setErrorData(ErrorObject errorData) {
		this.errorData = errorData;
	}




	public void setResultStatus(CommonErrorStatusEnum resultStatus) {
		this.resultStatus = resultStatus;
	}


	
}
