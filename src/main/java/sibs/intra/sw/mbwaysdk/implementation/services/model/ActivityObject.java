/*
 * Carries the summary data of one activity entry as plain fields with one getter and one setter
 * each, and is the base that ActivityDetailsObject extends. Every field is a boxed or reference
 * type, so each starts as null and reads back null until its setter is called. No method validates
 * or converts a value, or links one field to another.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class ActivityObject {

	/**
	 * Amounts and codes are boxed Integer, so a missing value stays null rather than 0; code that
	 * unboxes amount, currencyCode, paidAmount, operationStateCode or operationTypeCode must check
	 * for null first.
	 */
	protected Integer amount;
	protected String clientName;
	protected Integer currencyCode;
	/**
	 * The time fields date, expirationDate and statusDate are Long values held exactly as set;
	 * this class does no unit or time-zone conversion on them.
	 */
	protected Long date;
	protected String description;
	protected Long expirationDate;
	protected Boolean isOperationOwner;
	protected String merchantName;
	protected String operationDisplayName;
	protected String operationPlayerCode;
	protected Integer operationStateCode;
	/**
	 * Kept as a String, unlike the Integer operationStateCode above, so the two codes cannot be
	 * compared without converting one of them.
	 */
	protected String operationStatusCode;
	protected Integer operationTypeCode;
	protected Integer paidAmount;
	protected PayloadObject payload;
	protected String serviceOperationCode;
	protected String signalW;
	protected Long statusDate;

	public ActivityObject() {

	}

	public Integer getAmount() {
		return this.amount;
	}

	public String getClientName() {
		return this.clientName;
	}

	public Integer getCurrencyCode() {
		return this.currencyCode;
	}

	public Long getDate() {
		return this.date;
	}

	public String getDescription() {
		return this.description;
	}

	public Long getExpirationDate() {
		return this.expirationDate;
	}

	public String getMerchantName() {
		return this.merchantName;
	}

	public String getOperationDisplayName() {
		return this.operationDisplayName;
	}

	public String getOperationPlayerCode() {
		return this.operationPlayerCode;
	}

	public Integer getOperationStateCode() {
		return this.operationStateCode;
	}

	public String getOperationStatusCode() {
		return this.operationStatusCode;
	}

	public Integer getOperationTypeCode() {
		return this.operationTypeCode;
	}

	public Integer getPaidAmount() {
		return this.paidAmount;
	}

	public PayloadObject getPayload() {
		return this.payload;
	}

	public String getServiceOperationCode() {
		return this.serviceOperationCode;
	}

	public String getSignalW() {
		return this.signalW;
	}

	public Long getStatusDate() {
		return this.statusDate;
	}

	/**
	 * The doubled is prefix matches setIsOperationOwner; the boxed value returned is null until
	 * that setter runs.
	 */
	public Boolean isIsOperationOwner() {
		return this.isOperationOwner;
	}

	public void setAmount(Integer value) {
		this.amount = value;
	}

	public void setClientName(String value) {
		this.clientName = value;
	}

	public void setCurrencyCode(Integer value) {
		this.currencyCode = value;
	}

	public void setDate(Long value) {
		this.date = value;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public void setExpirationDate(Long value) {
		this.expirationDate = value;
	}

	public void setIsOperationOwner(Boolean value) {
		this.isOperationOwner = value;
	}

	public void setMerchantName(String value) {
		this.merchantName = value;
	}

	public void setOperationDisplayName(String value) {
		this.operationDisplayName = value;
	}

	public void setOperationPlayerCode(String value) {
		this.operationPlayerCode = value;
	}

	public void setOperationStateCode(Integer value) {
		this.operationStateCode = value;
	}

	public void setOperationStatusCode(String value) {
		this.operationStatusCode = value;
	}

	public void setOperationTypeCode(Integer value) {
		this.operationTypeCode = value;
	}

	public void setPaidAmount(Integer value) {
		this.paidAmount = value;
	}

	public void setPayload(PayloadObject value) {
		this.payload = value;
	}

	public void setServiceOperationCode(String value) {
		this.serviceOperationCode = value;
	}

	public void setSignalW(String value) {
		this.signalW = value;
	}

	public void setStatusDate(Long value) {
		this.statusDate = value;
	}

}
