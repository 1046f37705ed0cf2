/*
 * Wraps one select-card status that stays null until set, so a switch on it throws
 * NullPointerException when unset.
 */
package sibs.hcesdk.implementlib.services.model;

public class SelectCardResponse1 {

    public SelectCardResultStatusEnum getResultStatus() {
        return this.resultStatus;
    }

    public void setResultStatus(SelectCardResultStatusEnum value) {
        this.resultStatus = value;
    }

    protected SelectCardResultStatusEnum resultStatus;
}
