/*
 * Returns a card image as a String, while the other card models here hold images as byte arrays.
 */
package sibs.hcesdk.implementlib.services.model;

public class GetImageCardResponse1 {

    public String getCardImage() {
        return this.cardImage;
    }

    public void setCardImage(String value) {
        this.cardImage = value;
    }

    protected String cardImage;
}
