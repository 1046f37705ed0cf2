/*
 * Names the card to select by its string id and carries an askCardForPayment flag that is false by
 * default. Each field has its own plain setter.
 */
package sibs.hcesdk.implementlib.services.model;

public class SelectCard1 {

    public String getCardId() {
        return this.cardId;
    }


    public boolean isAskCardForPayment() {
        return this.askCardForPayment;
    }

    public void setAskCardForPayment(boolean value) {
        this.askCardForPayment = value;
    }

    public void setCardId(String value) {
        this.cardId = value;
    }


    protected String cardId;

    protected boolean askCardForPayment;
}
