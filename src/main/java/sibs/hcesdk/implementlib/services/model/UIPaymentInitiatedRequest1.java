/*
 * Identifies the card of an initiated payment by its id string and image bytes. Both fields start
 * null, and the array is kept by reference.
 */
package sibs.hcesdk.implementlib.services.model;

public class UIPaymentInitiatedRequest1 {


    public String getCardId() {
        return this.cardId;
    }

    public void setCardId(String value) {
        this.cardId = value;
    }

    public byte[] getCardImage() {
        return this.cardImage;
    }

    public void setCardImage(byte[] value) {
        this.cardImage = value;
    }


    protected String cardId;
    protected byte[] cardImage;

}
