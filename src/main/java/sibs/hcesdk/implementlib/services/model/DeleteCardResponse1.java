/*
 * Wraps one delete-card status that stays null until set, so a switch on it throws
 * NullPointerException when unset.
 */
package sibs.hcesdk.implementlib.services.model;

public class DeleteCardResponse1 {

    public DeleteCardResultStatusEnum getResultStatus() {
        return this.resultStatus;
    }

    public void setResultStatus(DeleteCardResultStatusEnum value) {
        this.resultStatus = value;
    }

    protected DeleteCardResultStatusEnum resultStatus;
}
