/*
 * Wraps one transmit-PIN status that stays null until set, so a switch on it throws
 * NullPointerException when unset.
 */
package sibs.hcesdk.implementlib.services.model;

public class TransmitPINResponse1 {

    public TransmitPINResultStatusEnum getResultStatus() {
        return this.resultStatus;
    }

    public void setResultStatus(TransmitPINResultStatusEnum value) {
        this.resultStatus = value;
    }

    protected TransmitPINResultStatusEnum resultStatus;
}
