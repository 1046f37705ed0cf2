/*
 * Parcelable factory for HCEResponseSyncCard; it passes each Parcel to the protected Parcel
 * constructor and creates typed arrays of the requested size for Android's Parcelable machinery.
 */
package sibs.hcesdk.libmodel;

import android.os.Parcel;
import android.os.Parcelable;

final class HCEResponseSyncCardCreator implements Parcelable.Creator<HCEResponseSyncCard> {
    @Override
    public final HCEResponseSyncCard createFromParcel(Parcel parcel) {
        return new HCEResponseSyncCard(parcel);
    }
    @Override
    public final HCEResponseSyncCard[] newArray(int size) {
        return new HCEResponseSyncCard[size];
    }
}
