/*
 * Lists three PIN entry outcomes: OK, cancelled or error. TransmitPINRequest1 carries one of
 * these, and strings convert by constant name.
 */
package sibs.hcesdk.implementlib.services.model;

public enum PINEntryResultEnum {

    PIN_ENTRY_OK,
    PIN_ENTRY_CANCELLED,
    PIN_ENTRY_ERROR;

    public String value() {
        return name();
    }

    public static PINEntryResultEnum fromValue(String v) {
        return valueOf(v);
    }

}
