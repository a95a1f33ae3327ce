/*
 * Adapts an Android Parcel to the VersionedParcel API, so versioned parcelables can be written to
 * and read from it. When writing, each field gets a header holding a size placeholder and the
 * field id. setOutputField closes the previous field and records where the new header starts;
 * closeField later patches the size. When reading, readField walks headers from mCurrentPosition
 * toward mEnd, jumping by each stored size until the wanted id turns up. Value reads and writes go
 * straight to the same Parcel at its current position, so they must come right after the matching
 * field call. createSubParcel shares the Parcel and caches for nested objects.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class ParcelVersionedParcel extends VersionedParcel {
    /**
     * Id of the field being written, or -1 when none is open; closeField does nothing while it is
     * negative.
     */
    public int mCurrentField;
    public int mCurrentFieldValue;
    /**
     * Read cursor: Parcel position of the next field header to examine.
     */
    public int mCurrentPosition;
    /**
     * Exclusive upper bound for the header scan in readField.
     */
    public final int mEnd;
    /**
     * Maps each written field id to the Parcel position of its header, so closeField can go back
     * and fill in the size.
     */
    public final SparseIntArray mFieldOffset;
    /**
     * Grows by two spaces for each level of createSubParcel.
     */
    public final String mPrefix;
    public final Parcel mRead;
    public final int mStart;

    public ParcelVersionedParcel(Parcel parcel) {
        // Covers the Parcel from its current data position to its data size, with an empty prefix
        // and fresh reflection caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel read, int start, int end, String prefix, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.mFieldOffset = new SparseIntArray();
        this.mCurrentField = -1;
        this.mCurrentPosition = 0;
        // -1 until a field header has been read by readField.
        this.mCurrentFieldValue = -1;
        this.mRead = read;
        this.mStart = start;
        this.mEnd = end;
        // Replaces the 0 set above, so the header scan starts at start.
        this.mCurrentPosition = start;
        this.mPrefix = prefix;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public VersionedParcel createSubParcel() {
        Parcel parcel = this.mRead;
        int i = this.mCurrentPosition;
        // If no header has been read yet, the cursor still equals mStart and the sub-parcel
        // inherits the parent's end. Otherwise it ends at mCurrentPosition, the end of the current
        // field. Example: a header at 100 with size 40 moves the cursor to 140, so the sub-parcel
        // spans dataPosition to 140.
        if (i == this.mStart) {
            i = this.mEnd;
        }
        return new ParcelVersionedParcel(parcel, parcel.dataPosition(), i, this.mPrefix + "  ", this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeInt(int flag) {
        this.mRead.writeInt(flag);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public int readInt() {
        return this.mRead.readInt();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void setOutputField(int fieldId) {
        // Closing first fills in the previous field's size before a new header starts.
        closeField();
        this.mCurrentField = fieldId;
        this.mFieldOffset.put(fieldId, this.mRead.dataPosition());
        // Field header: size placeholder (filled in by closeField) followed by the field id
        this.mRead.writeInt(0);
        this.mRead.writeInt(fieldId);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeCharSequence(CharSequence val) {
        TextUtils.writeToParcel(val, this.mRead, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeParcelable(Parcelable p) {
        this.mRead.writeParcelable(p, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeBoolean(boolean val) {
        // Booleans travel as an int; readBoolean treats any nonzero value as true.
        this.mRead.writeInt(val ? 1 : 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public boolean readBoolean() {
        return this.mRead.readInt() != 0;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeByteArray(byte[] value) {
        // Length prefix, with -1 marking null; readByteArray turns any negative length back into
        // null.
        if (value != null) {
            this.mRead.writeInt(value.length);
            this.mRead.writeByteArray(value);
        } else {
            this.mRead.writeInt(-1);
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public <T extends Parcelable> T readParcelable() {
        // Resolves the Parcelable's class with this class's loader.
        return this.mRead.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public boolean readField(int fieldId) {
        // Walk the field headers (size, id) until the requested id is found or passed
        while (this.mCurrentPosition < this.mEnd) {
            // When a match is found here, the Parcel position is still just past that header,
            // where the field's value begins.
            if (this.mCurrentFieldValue == fieldId) {
                return true;
            }
            // Stops early when the last id read, compared as decimal text, sorts after the
            // requested one. Example: having read id 5 while asking for 3, "5" > "3" returns
            // false.
            if (String.valueOf(this.mCurrentFieldValue).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Seeks to the next header, reads its size and id, and advances the cursor by the size
            // to reach the following header.
            this.mRead.setDataPosition(this.mCurrentPosition);
            int sizeOfField = this.mRead.readInt();
            this.mCurrentFieldValue = this.mRead.readInt();
            this.mCurrentPosition += sizeOfField;
        }
        // Reached once the cursor passes mEnd; true only if the last header read carries the
        // requested id.
        return this.mCurrentFieldValue == fieldId;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeString(String val) {
        this.mRead.writeString(val);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public byte[] readByteArray() {
        int len = this.mRead.readInt();
        // Any negative length, as written for null by writeByteArray, yields null.
        if (len < 0) {
            return null;
        }
        byte[] bytes = new byte[len];
        this.mRead.readByteArray(bytes);
        return bytes;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public CharSequence readCharSequence() {
        // Pairs with TextUtils.writeToParcel in writeCharSequence, which writes the same format.
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.mRead);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public String readString() {
        return this.mRead.readString();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void closeField() {
        int i = this.mCurrentField;
        if (i >= 0) {
            // Write the finished field's size back into its header
            int offset = this.mFieldOffset.get(i);
            int pos = this.mRead.dataPosition();
            this.mRead.setDataPosition(offset);
            // Patches the placeholder, then restores the position so writing continues where it
            // was.
            this.mRead.writeInt(pos - offset);
            this.mRead.setDataPosition(pos);
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeByteArray(byte[] value, int offset, int len) {
        if (value != null) {
            // The prefix is len, the length of the subrange, rather than the whole array's length.
            this.mRead.writeInt(len);
            this.mRead.writeByteArray(value, offset, len);
        } else {
            this.mRead.writeInt(-1);
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeLong(long val) {
        this.mRead.writeLong(val);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeFloat(float val) {
        this.mRead.writeFloat(val);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeDouble(double val) {
        this.mRead.writeDouble(val);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeStrongBinder(IBinder val) {
        this.mRead.writeStrongBinder(val);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeStrongInterface(IInterface val) {
        this.mRead.writeStrongInterface(val);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeBundle(Bundle val) {
        this.mRead.writeBundle(val);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public long readLong() {
        return this.mRead.readLong();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public float readFloat() {
        return this.mRead.readFloat();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public double readDouble() {
        return this.mRead.readDouble();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public IBinder readStrongBinder() {
        return this.mRead.readStrongBinder();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public Bundle readBundle() {
        // Bundle contents are resolved with this class's loader.
        return this.mRead.readBundle(getClass().getClassLoader());
    }
}
