/*
 * Carries one persisted flag for an enable-NFC request; it is false unless set.
 */
package sibs.hcesdk.implementlib.services.model;

public class EnableNFCRequest1 {

    public boolean isPersisted() {
        return this.persisted;
    }

    public void setPersisted(boolean value) {
        this.persisted = value;
    }

    boolean persisted;
}
