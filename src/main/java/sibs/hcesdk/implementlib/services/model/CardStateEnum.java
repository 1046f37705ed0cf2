package sibs.hcesdk.implementlib.services.model;

public enum CardStateEnum {


    /**
     * The card is the selectable card.
     */
    SELECTABLE,

    /**
     * The card is the selected card.
     */
    SELECTED,

    /**
     * The card is in initiated state.
     */
    INITIATED;

    public String value() {
        return name();
    }

    /**
     * Lookup uses the exact constant name; unknown text throws IllegalArgumentException.
     */
    public static CardStateEnum fromValue(String v) {
        return valueOf(v);
    }

}
