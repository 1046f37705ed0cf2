package sibs.intra.sw.mbwaysdk.implementation.services.model;

import java.util.List;

/**
 * Object that represents the payload
 * 
 * 
 *
 */
public class PayloadObject {

	/**
	 * Description field
	 */
	protected String description;
	/**
	 * List of payloads
	 */
	protected List<PayloadValueObject> payloadValuesList;
	/**
	 * Default constructor
	 */
	public PayloadObject() {}
	
	/**
	 * Get the description field
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * Returns the stored list itself, which is null when unset. Changes made through it show up in
	 * this object.
	 */
	public List<PayloadValueObject> getPayloadValuesList() {
		return payloadValuesList;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * Keeps the caller's list reference rather than a copy.
	 */
	public void setPayloadValuesList(List<PayloadValueObject> payloadValuesList) {
		this.payloadValuesList = payloadValuesList;
	}


}
