/*
 * Collects the data to store for one card: a string id, an image and a CVM limit as raw byte
 * arrays, and a NIF string. The setters store the array references they are given, and the getters
 * return those same references. A caller that changes an array after passing it in therefore
 * changes the request too.
 */
package sibs.hcesdk.implementlib.services.model;

public class SetCardDataRequest1 {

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

    public byte[] getCardCVMLimit() {
        return this.cardCVMLimit;
    }

    public void setCardCVMLimit(byte[] value) {
        this.cardCVMLimit = value;
    }

    public String getNIF() {
        return this.nif;
    }

    public void setNIF(String nif) {
        this.nif = nif;
    }

    protected String cardId;
    protected byte[] cardImage;
    protected byte[] cardCVMLimit;
    protected String nif;
}
