/*
 * Wraps one get-PIN response status that stays null until set, so a switch on it throws
 * NullPointerException when unset.
 */
package sibs.hcesdk.implementlib.services.model;

public class UIGetPinResponse1 {

    public UIGetPinResponseResultStatusEnum getResultStatus() {
        return this.resultStatus;
    }

    public void setResultStatus(UIGetPinResponseResultStatusEnum value) {
        this.resultStatus = value;
    }

    protected UIGetPinResponseResultStatusEnum resultStatus;
}
