package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents the operation
 * 
 * 
 *
 */
public class OperationPlayerObject {

	/**
	 * Contains the name of the user alias with which the operation was performed
	 */
	protected String aliasName;
	/**
	 * Contains the alias type code that identifies the input option (indicated by the requesting Service Provider)
	 * 1 -> email address;
	 * 2 -> Mobile Phone contact;
	 * 3-false -> negative Mobile Phone indicator;
	 */
	protected Integer aliasTypeCode;
	/**
	 * Contains the value of the operation
	 */
	protected Integer amount;
	/**
	 * Contains the date information and / or the last reminder date. (As a timestamp in milliseconds)
	 */
	protected Long lastRemindDate;
	/**
	 * Contains the acronym of the status of the User Operation at that instant of the operation or the error code:
	 * "C" -> Initiated payment or payment request
	 * "R" -> Payment Request journey
	 * "G" -> In Analysis
	 * "P" -> Payment Accepted
	 * "N" -> Cancelled Payment request
	 * "T" -> Request Payment Request
	 * "A" -> Accepted Payment Request (petitioner)
	 * "B" -> Accepted Payment Request (payer)
	 * "000" -> operation successfully completed
	 * "XYZ" -> operation OK with specific error code
	 */
	protected String playerStatusCode;
	/**
	 * Contains the date of availability of the date information and / or the last reminder (valid as a timestamp in milliseconds)
	 */
	protected Long playerStatusDate;
	/**
	 * Contains the status of the last reminder
	 */
	protected Boolean reminderIndicator;
	/**
	 * Default constructor
	 */
	public OperationPlayerObject() {}

	public String getAliasName() {
		return aliasName;
	}

	/**
	 * Boxed Integer that is null until set. A switch or a comparison against an int literal throws
	 * NullPointerException on that null.
	 */
	public Integer getAliasTypeCode() {
		return aliasTypeCode;
	}

	public Integer getAmount() {
		return amount;
	}

	/**
	 * Returns a millisecond timestamp as a boxed Long. It stays null until set, so unboxing it to
	 * long throws NullPointerException.
	 */
	public Long getLastRemindDate() {
		return lastRemindDate;
	}

	/**
	 * The value is either a one-letter status acronym or a three-character code such as "000".
	 * Compare it as a whole string, not by its first character.
	 */
	public String getPlayerStatusCode() {
		return playerStatusCode;
	}

	public Long getPlayerStatusDate() {
		return playerStatusDate;
	}

	/**
	 * Returns a boxed Boolean that is null until set. Using it directly in an if condition throws
	 * NullPointerException on that null.
	 */
	public Boolean isReminderIndicator() {
		return reminderIndicator;
	}

	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}

	public void setAliasTypeCode(Integer aliasTypeCode) {
		this.aliasTypeCode = aliasTypeCode;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public void setLastRemindDate(Long lastRemindDate) {
		this.lastRemindDate = lastRemindDate;
	}

	public void setPlayerStatusCode(String playerStatusCode) {
		this.playerStatusCode = playerStatusCode;
	}

	public void setPlayerStatusDate(Long playerStatusDate) {
		this.playerStatusDate = playerStatusDate;
	}

	public void setReminderIndicator(Boolean reminderIndicator) {
		this.reminderIndicator = reminderIndicator;
	}

}
