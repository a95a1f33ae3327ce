/*
 * Rebuilds a zak from a safe-parcel. It reads the object header to find where the object ends,
 * then reads fields in any order up to that point. It keeps the version code, a ConnectionResult
 * and a zau, and skips unknown field ids. Fields absent from the parcel stay 0 or null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zau;
import com.google.android.gms.signin.internal.zak;

public final class  ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zau response = null;
        ConnectionResult connectionResult = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is in the low 16 bits of the header.
            switch (header & 0xffff) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    response = SafeParcelReader.createParcelable(parcel, header, zau.CREATOR);
                    break;
                default:
                    // Skipping by header lets a parcel that carries extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Verifies the read position is exactly at the object's end before the result is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zak(versionCode, connectionResult, response);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zak[i];
    }
}
