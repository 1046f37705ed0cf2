/*
 * Activation outcomes are OK, WRONG_STATE, and error groups prefixed STARTACT_ and CONFIG_.
 * fromValue uses valueOf, so the text must match a constant name exactly, including case.
 */
package sibs.hcesdk.implementlib.services.model;

public enum ActivationResultStatusEnum {

    OK,

    WRONG_STATE,

    STARTACT_ERROR,

    STARTACT_WRONG_REQID,

    STARTACT_CFAILED,

    STARTACT_CICA_FAILED,

    CONFIG_ERROR,

    CONFIG_WRONG_REQID,

    CONFIG_CTS_FAILED,

    CONFIG_KEKSIGN_FAILED,

    CONFIG_KEKKCV_FAILED;

    public String value() {
        return name();
    }

    public static ActivationResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
