package sibs.intra.sw.mbwaysdk.implementation.services.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that represents the response of the get pending operations request
 * 
 * 
 *
 */
public class SearchPendingOperationsResponse1 {

	/**
	 * Contains the digest of PIN and Token requested through the get challenge pin service
	 */
	protected byte[] encryptedPinDigest;
	/**
	 * Object that reports the system errors (returned in situations where the error is not related to the business rules)
	 */
	protected ErrorObject errorData ;
	/**
	 * List of pending operations data
	 */
	protected List<PendingOperationObject> pedingOperationList;
	/**
	 * Represents the result status of the options of the mobile application
	 */
	protected CommonErrorStatusEnum resultStatus;
	/**
	 * Default constructor
	 */
	public SearchPendingOperationsResponse1() {}
	
	/**
	 * Returns the stored array, not a copy.
	 */
	public byte[] getEncryptedPinDigest() {
		return encryptedPinDigest;
	}
	
	public ErrorObject getErrorData() {
		return errorData;
	}
	
	/**
	 * Never returns null. An unset list is replaced by an empty ArrayList that is kept, so the
	 * caller gets the stored list and can fill it.
	 */
	public List<PendingOperationObject> getPedingOperationList() {
		if (pedingOperationList == null) {
			pedingOperationList = new ArrayList<PendingOperationObject>();
		}
		
		return pedingOperationList;
	}
	
	public CommonErrorStatusEnum getResultStatus() {
		return resultStatus;
	}
	
	/**
	 * Keeps the caller's array reference.
	 */
	public void setEncryptedPinDigest(byte[] encryptedPinDigest) {
		this.encryptedPinDigest = encryptedPinDigest;
	}
	
	public void setErrorData(ErrorObject errorData) {
		this.errorData = errorData;
	}
	
	public void setResultStatus(CommonErrorStatusEnum resultStatus) {
		this.resultStatus = resultStatus;
	}
	
	

}
