/*
 * Holds an HCE status snapshot and passes it through a Parcel. The snapshot has a state code, the
 * selected card id, the card list, three flags and an end time for the second tap. The constructor
 * turns that end time from text into epoch milliseconds, where zero means the time was absent or
 * unreadable. HCEDataCreator builds instances from a Parcel.
 */
package sibs.hcesdk.libmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sibs.connector.core.Utils.PrivateLogs;

public class HCEData implements Parcelable {

    public String idc;
    public List<HCECard> cards;
    private boolean enablePayments;
    private boolean warningLevel;
    private boolean secondTapEnable;
    public int status;
    private long timestampMillis;

    public HCEData(int state, String selectedCardId, List<HCECard> cards, boolean enablePayments, boolean warningLevel, boolean secondTapEnable, String secondTapEndTimeout) {
        this.status = state;
        this.idc = selectedCardId;
        this.cards = cards;
        this.enablePayments = enablePayments;
        this.warningLevel = warningLevel;
        this.secondTapEnable = secondTapEnable;
        // The timestamp arrives as a string and is kept in milliseconds
        this.timestampMillis = convertStringToMillis(secondTapEndTimeout);
    }
    /**
     * Parses the pattern yyyy-MM-dd'T'HH:mm:ss.SSS in the device's default time zone. Null, empty
     * or unparseable text yields 0, and a parse failure is logged rather than thrown.
     */
    private static long convertStringToMillis(String dateString) {
        if(dateString != null && !dateString.isEmpty()) {
            String format = "yyyy-MM-dd'T'HH:mm:ss.SSS";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date = new Date();
            if (dateString != null && !dateString.isEmpty()) {
                try {
                    date = sdf.parse(dateString);
                    return date.getTime(); // Convert to milliseconds
                } catch (ParseException e) {
                    PrivateLogs.e("HCE HCEData", "convertStringToDateMilliSeconds: " + e.getMessage());
                }
            }
        }
        return 0;
    }
    protected HCEData(Parcel in) {
        status = in.readInt();
        idc = in.readString();
        cards = new ArrayList<>();
        // Cards written by writeList are read back using HCECard's class loader, so that their
        // Parcelable creator can be found.
        in.readList(cards, HCECard.class.getClassLoader());
        // The flags were written as 1 or 0, so any non-zero byte reads as true.
        enablePayments = in.readByte() != 0;
        warningLevel = in.readByte() != 0;
        secondTapEnable = in.readByte() != 0;
        timestampMillis = in.readLong();
    }

    /**
     * Returns the warningLevel flag.
     */
    public final boolean isEnabled() {
        return warningLevel;
    }

    /**
     * Whether payments are enabled (the status reply's enablePayments).
     */
    public final boolean isActive() {
        return enablePayments;
    }

    public static final Creator<HCEData> CREATOR = new HCEDataCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is status, idc, cards, three flag bytes, then the timestamp. The Parcel constructor
     * must read in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(idc);
        dest.writeList(cards);
        dest.writeByte((byte) (enablePayments ? 1 : 0));
        dest.writeByte((byte) (warningLevel ? 1 : 0));
        dest.writeByte((byte) (secondTapEnable ? 1 : 0));
        dest.writeLong(timestampMillis);
    }
}
