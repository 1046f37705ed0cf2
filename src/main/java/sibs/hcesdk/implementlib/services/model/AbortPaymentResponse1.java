/*
 * Result of the abort-payment service, filled by JSON parsing in HceServicesImpl; resultStatus
 * stays null unless the reply sets it.
 */
package sibs.hcesdk.implementlib.services.model;

public class AbortPaymentResponse1 {

    protected AbortPaymentResultStatusEnum resultStatus;

    public AbortPaymentResultStatusEnum getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(AbortPaymentResultStatusEnum value) {
        this.resultStatus = value;
    }

}
