/*
 * Describes a card by an id string cardIID, an image as raw bytes and a real card identifier
 * string. It is the card payload inside TokenReqProvisioningRequest1. All three fields start null,
 * and the image array is kept by reference.
 */
package sibs.hcesdk.implementlib.services.model;

public class UICardInfo {

    public String getCardIID() {
        return this.cardIID;
    }

    public void setCardIID(String value) {
        this.cardIID = value;
    }

    public byte[] getCardImage() {
        return this.cardImage;
    }

    public void setCardImage(byte[] value) {
        this.cardImage = value;
    }

    public String getRealCardIdentifier() {
        return this.realCardIdentifier;
    }

    public void setRealCardIdentifier(String value) {
        this.realCardIdentifier = value;
    }

    protected String cardIID;
    protected byte[] cardImage;
    protected String realCardIdentifier;
}
