/*
 * Wraps one enable-NFC status that stays null until set, so a switch on it throws
 * NullPointerException when unset.
 */
package sibs.hcesdk.implementlib.services.model;

public class EnableNFCResponse1 {

    public EnableNFCResultStatusEnum getResultStatus() {
        return this.resultStatus;
    }

    public void setResultStatus(EnableNFCResultStatusEnum value) {
        this.resultStatus = value;
    }

    protected EnableNFCResultStatusEnum resultStatus;
}
