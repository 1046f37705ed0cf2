/*
 * Holds the single result status of a payment-terminated reply; it stays null until
 * setResultStatus is called.
 */
package sibs.hcesdk.implementlib.services.model;

public class UIPaymentTerminatedResponse1
{
    protected UIPaymentTerminatedResultStatusEnum resultStatus;

    public UIPaymentTerminatedResultStatusEnum getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(UIPaymentTerminatedResultStatusEnum value) {
        this.resultStatus = value;
    }
}
