/*
 * Has two outcomes, PIN_ENTRY_REQUESTED and PIN_ENTRY_ERROR; it is a separate type from
 * PINEntryResultEnum, though both have PIN_ENTRY_ERROR.
 */
package sibs.hcesdk.implementlib.services.model;

public enum UIGetPinResponseResultStatusEnum {

    PIN_ENTRY_REQUESTED,
    PIN_ENTRY_ERROR;

    public String value() {
        return name();
    }

    public static UIGetPinResponseResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
