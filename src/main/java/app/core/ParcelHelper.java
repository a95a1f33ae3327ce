package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads what a binder call wrote into a parcel.
 */
public final class ParcelHelper {
    private ParcelHelper() {}

    /** A parcelable written after a presence flag: null when the flag is 0. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
