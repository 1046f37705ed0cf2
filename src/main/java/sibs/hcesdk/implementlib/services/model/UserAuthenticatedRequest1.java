/*
 * Holds a PIN digest byte array and a flag telling whether the PIN was validated; setPinDigest
 * keeps the caller's array itself.
 */
package sibs.hcesdk.implementlib.services.model;

public class UserAuthenticatedRequest1 {

    public void setPinDigest(byte[] value) {
        this.pinDigest = value;
    }

    public void setPinValidated(boolean value) {
        this.pinValidated = value;
    }

    protected byte[] pinDigest;
    protected boolean pinValidated;
}
