/*
 * Screen-locked acceptance status; fromValue uses valueOf, so any text other than "OK" throws
 * IllegalArgumentException.
 */
package sibs.hcesdk.implementlib.services.model;

public enum AcceptedTransactionScreenLockedEnum {

    /**
     * Operation performed successfully.
     */
    OK;

    public String value() {
        return name();
    }

    public static AcceptedTransactionScreenLockedEnum fromValue(String v) {
        return valueOf(v);
    }

}
