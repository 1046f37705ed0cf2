/*
 * Names the two enable-NFC outcomes, OK and WRONG_STATE, and converts to and from strings by
 * constant name.
 */
package sibs.hcesdk.implementlib.services.model;

public enum EnableNFCResultStatusEnum {

    OK,
    WRONG_STATE;

    public String value() {
        return name();
    }

    public static EnableNFCResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
