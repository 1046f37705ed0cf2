/*
 * Carries a PINEntryResultEnum and a PIN digest as raw bytes. Gson maps the entry result to the
 * JSON key PinEntryResult, while pinDigest keeps its own field name as its key.
 */
package sibs.hcesdk.implementlib.services.model;

import com.google.gson.annotations.SerializedName;

public class TransmitPINRequest1 {

    public PINEntryResultEnum getPINEntryResult() {
        return this.pinEntryResult;
    }

    public void setPINEntryResult(PINEntryResultEnum value) {
        this.pinEntryResult = value;
    }

    public byte[] getPinDigest() {
        return this.pinDigest;
    }

    public void setPinDigest(byte[] value) {
        this.pinDigest = value;
    }

    @SerializedName("PinEntryResult")
    protected PINEntryResultEnum pinEntryResult;
    protected byte[] pinDigest;


}
