/*
 * Carries the data of a get-PIN request: an int amount, an int currency code, the card id, the
 * card image bytes and a second-tap time as a string. The two ints default to zero when unset, so
 * zero cannot be told apart from a missing value. The image array is shared by reference with
 * whoever set it.
 */
package sibs.hcesdk.implementlib.services.model;

public class UIGetPinRequest1 {

    public int getAmount() {
        return this.amount;
    }

    public void setAmount(int value) {
        this.amount = value;
    }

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

    public int getCurrencyCode() {
        return this.currencyCode;
    }

    public void setCurrencyCode(int value) {
        this.currencyCode = value;
    }

    public String getSecondTapTime() {
        return this.secondTapTime;
    }

    public void setSecondTapTime(String value) {
        this.secondTapTime = value;
    }

    protected int amount;
    protected String cardId;
    protected byte[] cardImage;
    protected int currencyCode;
    protected String secondTapTime;
}
