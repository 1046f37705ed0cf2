package sibs.hcesdk.implementlib.services.model;

public enum AbortPaymentResultStatusEnum {


    /**
     * The Abort Payment Procedure was finished successfully.
     */
    OK;

    public String value() {
        return name();
    }

    /**
     * Matches the exact constant name; any other string throws IllegalArgumentException.
     */
    public static AbortPaymentResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
