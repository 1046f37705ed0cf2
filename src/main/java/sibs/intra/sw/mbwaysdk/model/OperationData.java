package sibs.intra.sw.mbwaysdk.model;

/**
 * <p>
 * Object that holds the operation data wrapper.
 *
 */
public class OperationData {

    /**
     * Amount of the operation that is to be paid.
     */
    public String amount;

    /**
     * Amount of the operation that is to be paid.
     */
    public int amount_i;

    /**
     * Name of the merchant that is receiving the payment.
     */
    public String merchantName;

    /**
     * Operation description.
     */
    public String operationDescription;

    /**
     * Monetary code of the amount.
     */
    public int currencyCode;
}
