/*
 * Carries the string id of the card whose image is requested, null until set.
 */
package sibs.hcesdk.implementlib.services.model;

public class GetImageCardRequest1 {

    public String getCardId() {
        return this.cardId;
    }

    public void setCardId(String value) {
        this.cardId = value;
    }

    protected String cardId;
}
