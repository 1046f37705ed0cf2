/*
 * Wraps one send-max-amount status that stays null until set, so a switch on it throws
 * NullPointerException when unset.
 */
package sibs.hcesdk.implementlib.services.model;

public class SendMaxAmountResponse1 {

    public SendMaxAmountResultStatusEnum getResultStatus() {
        return this.resultStatus;
    }

    public void setResultStatus(SendMaxAmountResultStatusEnum value) {
        this.resultStatus = value;
    }

    protected SendMaxAmountResultStatusEnum resultStatus;
}
