/*
 * Per-card entry in a card status reply: an identifier, a state, image bytes, two CVM limit byte
 * arrays and a NIF string, each held in a plain field with a getter and a setter. The byte arrays
 * are kept by reference, so changing an array returned by a getter also changes this object.
 */
package sibs.hcesdk.implementlib.services.model;

public class CardStatusInfo {

    protected byte[] cardCVMLimit;
    protected String cardID;
    protected byte[] cardImage;
    /**
     * Null when the reply omits it; otherwise one of SELECTABLE, SELECTED or INITIATED.
     */
    protected CardStateEnum cardState;
    protected byte[] issuerCVMLimit;
    protected String nif;

    public byte[] getCardCVMLimit() {
        return cardCVMLimit;
    }

    public String getCardID() {
        return cardID;
    }

    public byte[] getCardImage() {
        return cardImage;
    }

    public CardStateEnum getCardState() {
        return cardState;
    }

    public byte[] getIssuerCVMLimit() {
        return issuerCVMLimit;
    }

    public String getNIF() {
        return nif;
    }

    public void setCardCVMLimit(byte[] value) {
        this.cardCVMLimit = value;
    }

    public void setCardID(String value) {
        this.cardID = value;
    }

    public void setCardImage(byte[] value) {
        this.cardImage = value;
    }

    public void setCardState(CardStateEnum value) {
        this.cardState = value;
    }

    public void setIssuerCVMLimit(byte[] value) {
        this.issuerCVMLimit = value;
    }

    public void setNIF(String value) {
        this.nif = value;
    }

}
