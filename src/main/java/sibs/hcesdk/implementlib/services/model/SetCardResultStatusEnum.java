/*
 * Lists six set-card-data outcomes, from OK through CARD_CVM_LIMIT_OUT_OF_RANGE; a string maps to
 * a constant only by its exact name.
 */
package sibs.hcesdk.implementlib.services.model;

public enum SetCardResultStatusEnum {

    OK,
    WRONG_STATE,
    CARD_NOT_FOUND,
    UNKNOWN_DE,
    DE_WRONG_LEN,
    CARD_CVM_LIMIT_OUT_OF_RANGE;

    public String value() {
        return name();
    }

    public static SetCardResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
