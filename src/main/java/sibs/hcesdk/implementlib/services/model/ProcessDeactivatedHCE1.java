/*
 * Holds one int reason, which setReason stores without any checking.
 */
package sibs.hcesdk.implementlib.services.model;

public class ProcessDeactivatedHCE1 {

    public void setReason(int value) {
        this.reason = value;
    }

    protected int reason;
}
