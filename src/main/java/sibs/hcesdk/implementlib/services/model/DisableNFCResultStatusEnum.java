/*
 * Names the two disable-NFC outcomes, OK and WRONG_STATE, and converts to and from strings by
 * constant name.
 */
package sibs.hcesdk.implementlib.services.model;

public enum DisableNFCResultStatusEnum {

    OK,
    WRONG_STATE;

    public String value() {
        return name();
    }

    public static DisableNFCResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
