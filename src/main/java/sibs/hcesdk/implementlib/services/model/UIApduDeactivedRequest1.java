/*
 * Carries one int reason code named reasonApdu; it reads zero when unset.
 */
package sibs.hcesdk.implementlib.services.model;

public class UIApduDeactivedRequest1 {

    public int getReasonApdu() {
        return this.reasonApdu;
    }

    public void setReasonApdu(int value) {
        this.reasonApdu = value;
    }

    protected int reasonApdu;
}
