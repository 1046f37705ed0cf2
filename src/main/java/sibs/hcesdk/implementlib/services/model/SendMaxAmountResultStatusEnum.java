/*
 * Lists the send-max-amount outcomes; OK is the only one, and string conversion uses the constant
 * name.
 */
package sibs.hcesdk.implementlib.services.model;

public enum SendMaxAmountResultStatusEnum {

    OK;

    public String value() {
        return name();
    }

    public static SendMaxAmountResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
