/*
 * Lists three ways a transaction concludes: successful on the SDK, a second tap, or unsuccessful.
 * Strings convert by constant name.
 */
package sibs.hcesdk.implementlib.services.model;

public enum TransactionConclusionEnum {

    PAYMENT_SUCCESSFUL_ON_SDK,
    PAYMENT_2ND_TAP,
    PAYMENT_UNSUCCESSFUL;

    public String value() {
        return name();
    }

    public static TransactionConclusionEnum fromValue(String v) {
        return valueOf(v);
    }

}
