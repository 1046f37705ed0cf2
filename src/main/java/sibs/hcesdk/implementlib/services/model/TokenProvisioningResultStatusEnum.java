/*
 * Lists token provisioning outcomes: OK, WRONG_STATE, and failures grouped under the STARTACT_ and
 * CONFIG_ prefixes. fromValue needs the exact constant name and throws IllegalArgumentException
 * for any other string.
 */
package sibs.hcesdk.implementlib.services.model;

public enum TokenProvisioningResultStatusEnum {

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

    public static TokenProvisioningResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
