package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents a payload value
 * 
 * 
 *
 */
public class PayloadValueObject {

	/**
	 * Information Key
	 */
	protected String key;
	/**
	 * Information weight
	 */
	protected Integer priority;
	/**
	 * Information strings
	 */
	protected String value;
	/**
	 * Default constructor
	 */
	public PayloadValueObject() {}
	
	/**
	 * Gets the information key
	 */
	public String getKey() {
		return key;
	}
	
	/**
	 * Boxed Integer that stays null until set. Sorting entries by priority needs a null check
	 * before unboxing.
	 */
	public Integer getPriority() {
		return priority;
	}
	
	public String getValue() {
		return value;
	}
	
	public void setKey(String key) {
		this.key = key;
	}
	
	public void setPriority(Integer priority) {
		this.priority = priority;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
}
