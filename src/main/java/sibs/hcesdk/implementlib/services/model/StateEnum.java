/*
 * Names four states, INSTALLED, ACTIVATED, PROVISIONED and NFC_DISABLED, and converts them to and
 * from strings by constant name.
 */
package sibs.hcesdk.implementlib.services.model;

public enum StateEnum {

    INSTALLED,
    ACTIVATED,
    PROVISIONED,
    NFC_DISABLED;

    public String value() {
        return name();
    }

    public static StateEnum fromValue(String v) {
        return valueOf(v);
    }

}
