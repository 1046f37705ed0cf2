package sibs.hcesdk.libmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * resultCode has no getter; it leaves this object only through the parcel.
 */
public class HCEResponseSyncCard implements Parcelable {
    private int resultCode;
    public List<SyncCardItem> items;
    public int version;

    private HCEResponseSyncCard() {}


    public HCEResponseSyncCard(int resultCode, List<SyncCardItem> items, int vers) {
        this.resultCode = resultCode;
        this.items = items;
        this.version = vers;
    }

    /**
     * Order is resultCode, items, version, matching writeToParcel.
     */
    protected HCEResponseSyncCard(Parcel in) {
        resultCode = in.readInt();

        items = new ArrayList<>();
        in.readList(items, SyncCardItem.class.getClassLoader());
        version = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeList(items);
        dest.writeInt(version);
    }

    public static final Creator<HCEResponseSyncCard> CREATOR = new HCEResponseSyncCardCreator();
}
