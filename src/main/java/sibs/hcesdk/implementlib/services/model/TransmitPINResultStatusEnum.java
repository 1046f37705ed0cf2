/*
 * Lists the transmit-PIN outcomes; OK is the only one, and string conversion uses the constant
 * name.
 */
package sibs.hcesdk.implementlib.services.model;

public enum TransmitPINResultStatusEnum {

    OK;

    public String value() {
        return name();
    }

    public static TransmitPINResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
