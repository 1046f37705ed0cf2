/*
 * Holds one pending operation: its amount, currency code, description, merchant name and two
 * service codes. The fields are public and also have getters and setters, so writing a field
 * directly has the same effect as calling its setter.
 */
package sibs.intra.sw.mbwaysdk.model;

/**
 * Object that holds the pending operation data wrapper.
 *
 */
public class PendingOperation {
    /**
     * A whole number; ConverterAmount.getFormatedStringValue(amount, currencyCode) turns 1234 with
     * a code ending in 2 into 12.34 followed by the symbol.
     */
    public int amount;

    /**
     * Its last digit gives the number of decimal places used when formatting the amount.
     */
    public int currencyCode;

    public String description;

    public String merchantName;

    public String serviceOperationCode;

    public String serviceOperationTypeCode;

    public int getAmount() {
        return amount;
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    public String getDescription() {
        return description;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getServiceOperationCode() {
        return serviceOperationCode;
    }

    public String getServiceOperationTypeCode() {
        return serviceOperationTypeCode;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(int currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setServiceOperationCode(String serviceOperationCode) {
        this.serviceOperationCode = serviceOperationCode;
    }

    public void setServiceOperationTypeCode(String serviceOperationTypeCode) {
        this.serviceOperationTypeCode = serviceOperationTypeCode;
    }
}
