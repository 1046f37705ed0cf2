/*
 * Reply to the screen-locked acceptance request; resultStatus stays null when the JSON reply lacks
 * it.
 */
package sibs.hcesdk.implementlib.services.model;

public class AcceptedTransactionScreenLockedResponse1 {

    protected AcceptedTransactionScreenLockedEnum resultStatus;

    public AcceptedTransactionScreenLockedEnum getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(AcceptedTransactionScreenLockedEnum value) {
        this.resultStatus = value;
    }
}
