/*
 * Data holder for a card sync result: a result status, optional error data, an identifier string,
 * an encrypted PIN digest and a list of card objects, all read and written through plain
 * accessors.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

import java.util.ArrayList;
import java.util.List;

public class SyncCardResponse1 {

    protected byte[] encryptedPinDigest;
    protected String ida;
    protected List<CardObject> cardDataList;
    protected ErrorObject errorData;
    protected CommonErrorStatusEnum resultStatus;

    /**
     * Returns the live card data list, creating an empty one on first access.
     */
    public List<CardObject> getCardDataList() {
        // There is no setter for this list, so callers fill it by adding to the list this getter
        // returns; the getter never returns null.
        if (cardDataList == null) {
            cardDataList = new ArrayList<CardObject>();
        }
        return this.cardDataList;
    }

    public byte[] getEncryptedPinDigest() {
        return encryptedPinDigest;
    }

    public ErrorObject getErrorData() {
        return errorData;
    }

    public String getIda() {
        return ida;
    }

    public CommonErrorStatusEnum getResultStatus() {
        return resultStatus;
    }

    /**
     * The array reference is stored as given, so later changes by the caller show up here.
     */
    public void setEncryptedPinDigest(byte[] encryptedPinDigest) {
        this.encryptedPinDigest = encryptedPinDigest;
    }

    public void setErrorData(ErrorObject errorData) {
        this.errorData = errorData;
    }

    public void setIda(String ida) {
        this.ida = ida;
    }

    public void setResultStatus(CommonErrorStatusEnum resultStatus) {
        this.resultStatus = resultStatus;
    }
}
