/*
 * Wraps one set-card-data status, typed as SetCardResultStatusEnum, which stays null until set.
 */
package sibs.hcesdk.implementlib.services.model;

public class SetCardDataResponse1 {

    public SetCardResultStatusEnum getResultStatus() {
        return this.resultStatus;
    }

    public void setResultStatus(SetCardResultStatusEnum value) {
        this.resultStatus = value;
    }

    protected SetCardResultStatusEnum resultStatus;
}
