/*
 * Request body for service 15, carrying whether a transaction may be accepted while the screen is
 * locked; the flag defaults to false.
 */
package sibs.hcesdk.implementlib.services.model;

public class AcceptedTransactionScreenLockedRequest1 {

    boolean acceptedTransactionScreenLocked;

    public boolean isAcceptedTransactionScreenLocked() {
        return acceptedTransactionScreenLocked;
    }

    public void setAcceptedTransactionScreenLocked(boolean value) {
        this.acceptedTransactionScreenLocked = value;
    }

}
