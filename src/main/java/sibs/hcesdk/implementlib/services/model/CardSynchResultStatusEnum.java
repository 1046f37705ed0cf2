/*
 * Overall sync result, either OK, CARD_PROVISION_INCOMPLETE or WRONG_STATE, mapped to and from
 * text by constant name.
 */
package sibs.hcesdk.implementlib.services.model;

public enum CardSynchResultStatusEnum {


    /**
     * All cards are synchronized successfully.
     */
    OK,

    CARD_PROVISION_INCOMPLETE,

    WRONG_STATE;

    public String value() {
        return name();
    }

    public static CardSynchResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
