/*
 * Holds one card's identifier, name, state and status, plus its raw data, parameter, extra and
 * signature bytes, and lets the card travel in a Parcel. The two public constructors fill it from
 * different inputs and leave different fields null. The Parcel constructor rebuilds all eight
 * fields in the exact order that writeToParcel writes them, and HCECardCreator serves as the
 * factory.
 */
package sibs.hcesdk.libmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class HCECard implements Parcelable {


    public String idc;
    public String cardName;
    private int cardState;
    public byte[] cardData;
    private byte[] cardParams;
    private byte[] cardExtra;
    private String cardStatus;
    private byte[] cardSignature;




    /**
     * state is stored as cardState. signature is not stored, so cardSignature and cardName stay
     * null.
     */
    public HCECard(String cardId, int state, byte[] data, byte[] parameters, byte[] extra, String status, String signature) {

        this.idc = cardId;
        this.cardState = state;
        this.cardData = data;
        this.cardParams = parameters;
        this.cardExtra = extra;
        this.cardStatus = status;
        this.cardName = null;
    }

    /**
     * cardName doubles as idc. Status, params and extra get empty values rather than null, but
     * cardSignature stays null.
     */
    public HCECard(byte[] cardData, String cardName) {
        this.cardData = cardData;
        this.cardName = cardName;
        this.idc = cardName;
        this.cardState = 0;
        this.cardStatus = new String();
        this.cardExtra = new byte[]{};
        this.cardParams = new byte[]{};
    }

    /**
     * The reads must mirror writeToParcel field for field. Adding, removing or reordering a field
     * on only one side shifts every later read.
     */
    protected HCECard(Parcel in) {
        idc = in.readString();
        cardState = in.readInt();
        cardData = in.createByteArray();
        cardParams = in.createByteArray();
        cardExtra = in.createByteArray();
        cardStatus = in.readString();
        cardName = in.readString();
        cardSignature = in.createByteArray();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings and null arrays are written as null markers, so a cardName or cardSignature
        // left null by a constructor comes back null after unparceling.
        dest.writeString(idc);
        dest.writeInt(cardState);
        dest.writeByteArray(cardData);
        dest.writeByteArray(cardParams);
        dest.writeByteArray(cardExtra);
        dest.writeString(cardStatus);
        dest.writeString(cardName);
        dest.writeByteArray(cardSignature);
    }

    public static final Creator<HCECard> CREATOR = new HCECardCreator();
}
