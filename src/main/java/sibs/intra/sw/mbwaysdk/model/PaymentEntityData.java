package sibs.intra.sw.mbwaysdk.model;

/**
 * Object that holds the payment entity data wrapper.
 */
public class PaymentEntityData {

    public String paymentEntityCode;

    public String paymentEntityName;

    public String paymentEntityContacts;

    public String paymentEntityImageUri;

    public String paymentEntityUriDetails;

    public Boolean paymentEntityUrgencyFlag;
}
