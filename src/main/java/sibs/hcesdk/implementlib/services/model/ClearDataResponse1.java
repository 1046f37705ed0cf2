/*
 * Holds the outcome of a clear-data call as one ClearDataResultStatusEnum, which stays null until
 * setResultStatus is called.
 */
package sibs.hcesdk.implementlib.services.model;

public class ClearDataResponse1 {

    public ClearDataResultStatusEnum getResultStatus() {
        return this.resultStatus;
    }

    public void setResultStatus(ClearDataResultStatusEnum value) {
        this.resultStatus = value;
    }

    protected ClearDataResultStatusEnum resultStatus;
}
