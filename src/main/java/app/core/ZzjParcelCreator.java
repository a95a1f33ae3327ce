/*
 * Rebuilds a zzj from a Parcel in the SafeParcelable format. It validates the object header to
 * learn where the object ends, then reads field headers in a loop and uses the low 16 bits of each
 * as the field id to pick a string, three booleans or a binder. Unknown ids are skipped. Fields
 * that are absent keep null or false. newArray gives the Parcelable framework typed arrays.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzj;

public final class ZzjParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fifthFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();

            // Only the low 16 bits select the field; the whole header is passed on to each reader
            // call.
            int fieldId = header & 0xFFFF;
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                secondFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                thirdFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 4) {
                iBinder = SafeParcelReader.readIBinder(parcel, header);
            } else if (fieldId == 5) {
                fifthFlag = SafeParcelReader.readBoolean(parcel, header);
            } else {
                // Unknown ids are skipped rather than rejected.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field ids: the binder from field 4 is passed
        // after the two flags from fields 2 and 3.
        return new zzj(str, secondFlag, thirdFlag, iBinder, fifthFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzj[size];
    }
}
