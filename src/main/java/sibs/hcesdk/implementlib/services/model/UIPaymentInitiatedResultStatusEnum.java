/*
 * Lists the payment-initiated outcomes; OK is the only one, and strings convert by exact constant
 * name.
 */
package sibs.hcesdk.implementlib.services.model;

public enum UIPaymentInitiatedResultStatusEnum {

    OK;

    public String value() {
        return name();
    }

    public static UIPaymentInitiatedResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
