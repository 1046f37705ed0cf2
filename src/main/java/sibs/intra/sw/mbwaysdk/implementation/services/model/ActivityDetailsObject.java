/*
 * Holds the detailed view of one activity entry by extending ActivityObject with fee, card,
 * mandate, public-sector payment, receipt and transfer-fee data, each kept as a plain field behind
 * a getter and setter. Every field except the destination list starts as null and changes only
 * through its setter. The destination list has no setter; it is created on first read, and callers
 * fill it through the list that getDestinationList returns.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailsObject extends ActivityObject {

	protected String appliedFee;
	protected String codeCiphered;
	/**
	 * Left null until getDestinationList first runs; after that the same list object is kept for
	 * the life of this instance.
	 */
	protected List<OperationPlayerObject> destinationList;
	protected String idc;
	protected String mandateKey;
	protected String publicSectorPaymentEntityCode;
	protected String publicSectorPaymentReferenceCode;
	protected Long publicSectorPaymentReferenceLimitDate;
	protected Long referencedOperationDate;
	protected TransferFeeObject transferFee;
	protected Boolean hasReceipt;
	protected Boolean isWithdrawalCodePlainText;

	public ActivityDetailsObject() {

	}

	public String getAppliedFee() {
		return this.appliedFee;
	}

	public String getCodeCiphered() {
		return this.codeCiphered;
	}

	/**
	 * Returns the live list, not a copy, so adding to it changes this object: on a fresh instance
	 * the first call returns an empty ArrayList of size 0, and after one add a later call returns
	 * that same list with size 1.
	 */
	public List<OperationPlayerObject> getDestinationList() {
		if (this.destinationList == null) {
			this.destinationList = new ArrayList<OperationPlayerObject>();
		}
		return this.destinationList;
	}

	public String getIdc() {
		return this.idc;
	}

	public String getMandateKey() {
		return this.mandateKey;
	}

	public String getPublicSectorPaymentEntityCode() {
		return this.publicSectorPaymentEntityCode;
	}

	public String getPublicSectorPaymentReferenceCode() {
		return this.publicSectorPaymentReferenceCode;
	}

	public Long getPublicSectorPaymentReferenceLimitDate() {
		return this.publicSectorPaymentReferenceLimitDate;
	}

	public Long getReferencedOperationDate() {
		return this.referencedOperationDate;
	}

	public TransferFeeObject getTransferFee() {
		return this.transferFee;
	}

	public void setAppliedFee(String value) {
		this.appliedFee = value;
	}

	public void setCodeCiphered(String value) {
		this.codeCiphered = value;
	}

	public void setIdc(String value) {
		this.idc = value;
	}

	public void setMandateKey(String value) {
		this.mandateKey = value;
	}

	public void setPublicSectorPaymentEntityCode(String value) {
		this.publicSectorPaymentEntityCode = value;
	}

	public void setPublicSectorPaymentReferenceCode(String value) {
		this.publicSectorPaymentReferenceCode = value;
	}

	public void setPublicSectorPaymentReferenceLimitDate(Long value) {
		this.publicSectorPaymentReferenceLimitDate = value;
	}

	public void setReferencedOperationDate(Long value) {
		this.referencedOperationDate = value;
	}

	public void setTransferFee(TransferFeeObject value) {
		this.transferFee = value;
	}

	/**
	 * Returns the boxed value as stored, so it may be null, and unboxing it straight into a
	 * boolean would throw NullPointerException.
	 */
	public Boolean isHasReceipt() {
		return this.hasReceipt;
	}

	public void setHasReceipt(Boolean value) {
		this.hasReceipt = value;
	}

	public Boolean isIsWithdrawalCodePlainText() {
		return this.isWithdrawalCodePlainText;
	}

	public void setIsWithdrawalCodePlainText(Boolean value) {
		this.isWithdrawalCodePlainText = value;
	}

}
