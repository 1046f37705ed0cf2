/*
 * Wraps one disable-NFC status that stays null until set, so a switch on it throws
 * NullPointerException when unset.
 */
package sibs.hcesdk.implementlib.services.model;

public class DisableNFCResponse1 {

    public DisableNFCResultStatusEnum getResultStatus() {
        return this.resultStatus;
    }

    public void setResultStatus(DisableNFCResultStatusEnum value) {
        this.resultStatus = value;
    }

    protected DisableNFCResultStatusEnum resultStatus;
}
