package sibs.intra.sw.mbwaysdk.model;

/**
 * Object that holds the data read from a payment QR code.
 */
public class QRCodeData {

    /**
     * Amount of the payment, in cents.
     */
    private Integer amount;

    /**
     * Monetary code of the amount.
     */
    private Integer currency;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getCurrency() {
        return currency;
    }

    public void setCurrency(Integer currency) {
        this.currency = currency;
    }
}
