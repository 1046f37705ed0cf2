/*
 * Lists four delete-card outcomes; fromValue maps a string through valueOf, so any other spelling
 * or case throws IllegalArgumentException.
 */
package sibs.hcesdk.implementlib.services.model;

public enum DeleteCardResultStatusEnum {

    OK,
    OK_NOCARDS,
    OK_NOSELECTED,
    CARD_NOT_FOUND;

    public String value() {
        return name();
    }

    public static DeleteCardResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
