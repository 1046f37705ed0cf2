/*
 * Carries a card sync reply through a Parcel: a result code, the list of SyncCardItem entries and
 * a card count. The public constructor stores that count in the field named result.
 */
package sibs.hcesdk.libmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HCEResponseSyncCard implements Parcelable {
    private int resultCode;
    public List<SyncCardItem> cards;
    public int result;

    private HCEResponseSyncCard() {}


    public HCEResponseSyncCard(int resultCode, List<SyncCardItem> items, int cardCount) {
        this.resultCode = resultCode;
        this.cards = items;
        this.result = cardCount;
    }

    /**
     * Order is resultCode, cards, result, matching writeToParcel.
     */
    protected HCEResponseSyncCard(Parcel in) {
        resultCode = in.readInt();

        cards = new ArrayList<>();
        // SyncCardItem is Serializable rather than Parcelable, so writeList stores each entry in
        // serialized form, and readList needs SyncCardItem's class loader to rebuild it.
        in.readList(cards, SyncCardItem.class.getClassLoader());
        result = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeList(cards);
        dest.writeInt(result);
    }

    public static final Creator<HCEResponseSyncCard> CREATOR = new HCEResponseSyncCardCreator();
}
