/*
 * Activation reply parsed from JSON; resultStatus reports OK or one of the activation error codes.
 */
package sibs.hcesdk.implementlib.services.model;

public class ActivationResponse1 {

    protected ActivationResultStatusEnum resultStatus;

    public ActivationResultStatusEnum getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ActivationResultStatusEnum value) {
        this.resultStatus = value;
    }
}
