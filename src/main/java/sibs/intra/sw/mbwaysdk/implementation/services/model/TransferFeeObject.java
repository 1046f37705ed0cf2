package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Every field is a boxed Integer, so any of them is null until set. Unboxing an unset value into
 * an int throws NullPointerException.
 */
public class TransferFeeObject {
    protected Integer currencyCode;
    protected Integer feeSameBank;
    protected Integer feeOtherBank;
    protected Integer taxStampSameBank;
    protected Integer taxStampOtherBank;

    /**
     * Getters return the stored value with no default, so a caller must check for null before
     * doing arithmetic with it.
     */
    public Integer getCurrencyCode() {
        return currencyCode;
    }

    public Integer getFeeOtherBank() {
        return feeOtherBank;
    }

    public Integer getFeeSameBank() {
        return feeSameBank;
    }

    public Integer getTaxStampOtherBank() {
        return taxStampOtherBank;
    }

    public Integer getTaxStampSameBank() {
        return taxStampSameBank;
    }

    /** Sets the value of the currencyCode property. */
    public void setCurrencyCode(Integer currencyCode) {
        this.currencyCode = currencyCode;
    }

    /** Sets the value of the feeOtherBank property. */
    public void setFeeOtherBank(Integer feeOtherBank) {
        this.feeOtherBank = feeOtherBank;
    }

    /** Sets the value of the feeSameBank property. */
    public void setFeeSameBank(Integer feeSameBank) {
        this.feeSameBank = feeSameBank;
    }

    /** Sets the value of the taxStampOtherBank property. */
    public void setTaxStampOtherBank(Integer taxStampOtherBank) {
        this.taxStampOtherBank = taxStampOtherBank;
    }

    /** Sets the value of the taxStampSameBank property. */
    public void setTaxStampSameBank(Integer taxStampSameBank) {
        this.taxStampSameBank = taxStampSameBank;
    }
}
