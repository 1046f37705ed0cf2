/*
 * Per-card sync outcomes. Each constant holds a string equal to its own name, which value()
 * returns and fromValue matches, so the text form and the constant name stay the same.
 */
package sibs.hcesdk.implementlib.services.model;

public enum CardSynchStatusEnum {
    SYNC_CARD_OK("SYNC_CARD_OK"),

    SYNC_CARD_DELETED("SYNC_CARD_DELETED"),

    SYNC_CARD_SELECTED_DELETED("SYNC_CARD_SELECTED_DELETED"),

    SYNC_CARD_UPDATED("SYNC_CARD_UPDATED"),

    SYNC_CARD_WRONG_REQID("SYNC_CARD_WRONG_REQID"),

    SYNC_CARD_ID_WRONG("SYNC_CARD_ID_WRONG"),

    SYNC_CARD_NO_MORE_SPACE("SYNC_CARD_NO_MORE_SPACE"),

    /**
     * Missing Mandatory data.
     */
    SYNC_CARD_MISSING_DATA("SYNC_CARD_MISSING_DATA"),

    /**
     * Unknown data tag received in data element.
     */
    SYNC_CARD_UNKNOWN_TAG("SYNC_CARD_UNKNOWN_TAG"),

    /**
     * Invalid data element length.
     */
    SYNC_CARD_DE_WRONG_LEN("SYNC_CARD_DE_WRONG_LEN"),

    /**
     * Duplicated Card Identifier received (2 times same ID).
     */
    SYNC_CARD_DUPLICATED_CARD_ID("SYNC_CARD_DUPLICATED_CARD_ID"),

    SYNC_CARD_3DES_AC_KCV_FAILED("SYNC_CARD_3DES_AC_KCV_FAILED"),

    /**
     * Other error types
     */
    SYNC_CARD_OTHER_ERRORS("SYNC_CARD_OTHER_ERRORS");

    private final String value;

    CardSynchStatusEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans values() in order. fromValue("SYNC_CARD_UPDATED") returns SYNC_CARD_UPDATED, while
     * "sync_card_ok" or null matches nothing and throws IllegalArgumentException, because equals
     * is case-sensitive and false for null.
     */
    public static CardSynchStatusEnum fromValue(String v) {
        for (CardSynchStatusEnum c : CardSynchStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
