/*
 * Card status result code; OK is the only constant, so fromValue throws IllegalArgumentException
 * for any other text.
 */
package sibs.hcesdk.implementlib.services.model;

public enum CardStatusResultStatusEnum {

    OK;

    public String value() {
        return name();
    }

    public static CardStatusResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
