/*
 * Parcelable factory for HCEData; it passes each Parcel to the HCEData Parcel constructor and
 * creates typed arrays of the requested size.
 */
package sibs.hcesdk.libmodel;

import android.os.Parcel;
import android.os.Parcelable;

final class HCEDataCreator implements Parcelable.Creator<HCEData> {
    @Override
    public final HCEData createFromParcel(Parcel parcel) {
        return new HCEData(parcel);
    }
    @Override
    public final HCEData[] newArray(int size) {
        return new HCEData[size];
    }
}
