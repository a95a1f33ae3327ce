/*
 * Rebuilds a zzp from a safe-parcel stream. It reads field headers one after another until the end
 * offset given by the object header, and stores each known field id in a local. Locals whose
 * fields are absent keep their defaults. After the loop the locals go to the zzp constructor in a
 * fixed order. newArray supplies typed arrays for parcel arrays.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        Boolean bool = null;
        long j = 0;
        // Reads the object header and returns the absolute position where this object's data ends;
        // the loop stops there.
        int readSatchel = SafeParcelReader.validateObjectHeader(parcel);
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        long j2 = 0;
        long j3 = 0;
        String str6 = null;
        // Defaults apply when a field is missing from the parcel: z and z3 start true, j4 starts
        // at the smallest int value, str10 starts empty, and every other field starts at null,
        // zero or false.
        boolean z = true;
        boolean z2 = false;
        long j4 = -2147483648L;
        String str7 = null;
        long j5 = 0;
        long j6 = 0;
        int i = 0;
        boolean z3 = true;
        boolean z4 = false;
        String str8 = null;
        ArrayList<String> arrayList = null;
        String str10 = "";
        while (parcel.dataPosition() < readSatchel) {
            int header = parcel.readInt();
            // Only the low 16 bits of a header give the field id. A header whose low half is 3
            // fills str2, while the full header is still passed on so the reader can find that
            // field's size.
            switch (65535 & header) {
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    j2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    j4 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    str6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    j3 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    j5 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    z3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    z4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    str7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 21:
                    // A size of 0 encodes a null Boolean; any nonzero int becomes true.
                    bool = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 22:
                    j6 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    arrayList = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 24:
                    str8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 25:
                    str10 = SafeParcelReader.createString(parcel, header);
                    break;
                // Ids with no case here, such as 17 and 20, are skipped by the size in their
                // header, so extra fields do not break the read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the end offset.
        SafeParcelReader.ensureAtEnd(parcel, readSatchel);
        // The arguments follow constructor order, not field id order: str5 (id 8) comes after j2
        // (id 7), and j3 (id 13) comes after str6 (id 12).
        return new zzp(str, str2, str3, str4, j, j2, str5, z, z2, j4, str6, j3, j5, i, z3, z4, str7, bool, j6, arrayList, str8, str10);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzp[i];
    }
}
