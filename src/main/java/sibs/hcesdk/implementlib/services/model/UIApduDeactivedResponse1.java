/*
 * Wraps one UIApduDeactived status that stays null until set, so a switch on it throws
 * NullPointerException when unset.
 */
package sibs.hcesdk.implementlib.services.model;

public class UIApduDeactivedResponse1 {

    public UIApduDeactivedResultStatusEnum getResultStatus() {
        return this.resultStatus;
    }

    public void setResultStatus(UIApduDeactivedResultStatusEnum value) {
        this.resultStatus = value;
    }

    protected UIApduDeactivedResultStatusEnum resultStatus;
}
