/*
 * Activation request sent as JSON to service 1, holding the app id, the tdaSeed bytes and the
 * token requestor id. The byte array is stored and returned by reference, so later changes to it
 * show through the getter.
 */
package sibs.hcesdk.implementlib.services.model;

public class ActivationRequest1 {

    protected String appID;
    protected byte[] tdaSeed;
    protected String tokenRequestorID;

    public String getAppID() {
        return appID;
    }

    public byte[] getTdaSeed() {
        return tdaSeed;
    }

    public String getTokenRequestorID() {
        return tokenRequestorID;
    }

    public void setAppID(String value) {
        this.appID = value;
    }

    public void setTdaSeed(byte[] value) {
        this.tdaSeed = value;
    }

    public void setTokenRequestorID(String value) {
        this.tokenRequestorID = value;
    }
}
