/*
 * Wraps one payment-initiated status that stays null until set, so a switch on it throws
 * NullPointerException when unset.
 */
package sibs.hcesdk.implementlib.services.model;

public class UIPaymentInitiatedResponse1 {

    public UIPaymentInitiatedResultStatusEnum getResultStatus() {
        return this.resultStatus;
    }

    public void setResultStatus(UIPaymentInitiatedResultStatusEnum value) {
        this.resultStatus = value;
    }

    protected UIPaymentInitiatedResultStatusEnum resultStatus;
}
