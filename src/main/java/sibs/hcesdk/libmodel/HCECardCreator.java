/*
 * Parcelable factory for HCECard; it passes each Parcel to the HCECard Parcel constructor and
 * creates typed arrays of the requested size.
 */
package sibs.hcesdk.libmodel;

import android.os.Parcel;
import android.os.Parcelable;

final class HCECardCreator implements Parcelable.Creator<HCECard> {
    @Override
    public final HCECard createFromParcel(Parcel parcel) {
        return new HCECard(parcel);
    }
    @Override
    public final HCECard[] newArray(int size) {
        return new HCECard[size];
    }
}
