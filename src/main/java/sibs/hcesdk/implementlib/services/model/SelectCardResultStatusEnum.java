/*
 * Lists three select-card outcomes: OK, WRONG_STATE and CARD_NOT_FOUND. Strings convert by exact
 * constant name.
 */
package sibs.hcesdk.implementlib.services.model;

public enum SelectCardResultStatusEnum {

    OK,
    WRONG_STATE,
    CARD_NOT_FOUND;

    public String value() {
        return name();
    }

    public static SelectCardResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
