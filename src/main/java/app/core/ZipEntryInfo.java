/*
 * Describes one ZIP entry: its name, size, compression method, partial and end-of-archive flags,
 * and raw header bytes. equals accepts any ZipEntryBase and compares through its getters, so this
 * class can equal another implementation holding the same data. hashCode mixes the same six
 * values, and toString lists them.
 */
package app.core;

import java.util.Arrays;

/**
 * Small POJO class that contains static information about a ZIP entry.
 */
public final class ZipEntryInfo extends ZipEntryBase {

    public final String name;
    public final long size;
    public final int compressionMethod;
    public final boolean isPartial;
    public final boolean isEndOfArchive;
    /**
     * The array passed to the constructor is kept and returned by getHeaderBytes as the same
     * object, so changes to its contents show up in equals, hashCode and toString.
     */
    public final byte[] headerBytes;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Names are compared null-safely. Header bytes are read from the field when the other
        // object is a ZipEntryInfo and from its getter otherwise, and Arrays.equals compares them
        // element by element, with two nulls counting as equal.
        if (o instanceof ZipEntryBase) {
            ZipEntryBase that = (ZipEntryBase) o;
            return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
                && this.size == that.getSize()
                && this.compressionMethod == that.getCompressionMethod()
                && this.isPartial == that.isPartial()
                && this.isEndOfArchive == that.isEndOfArchive()
                && Arrays.equals(this.headerBytes, that instanceof ZipEntryInfo ? ((ZipEntryInfo) that).headerBytes : that.getHeaderBytes());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs one field's hash into the running value and multiplies by 1000003. The
        // size is folded as in Long.hashCode, booleans map to 1231 for true and 1237 for false as
        // in Boolean.hashCode, and the array is hashed by content (null gives 0).
        int hashCode = (((((((((((name == null ? 0 : name.hashCode()) ^ 1000003) * 1000003) ^ ((int) (size ^ (size >>> 32)))) * 1000003) ^ compressionMethod) * 1000003) ^ (true != isPartial ? 1237 : 1231)) * 1000003) ^ (true == isEndOfArchive ? 1231 : 1237)) * 1000003) ^ Arrays.hashCode(headerBytes);
        return hashCode;
    }

    @Override
    public final String toString() {
        String str = name;
        long j = size;
        int i = compressionMethod;
        boolean z = isPartial;
        boolean z2 = isEndOfArchive;
        String arrays = Arrays.toString(headerBytes);
        // The capacity is only a sizing hint: 126 characters cover the fixed labels and numbers,
        // plus the text lengths of the name and the array.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 126 + String.valueOf(arrays).length());
        sb.append("ZipEntry{name=").append(str).append(", size=").append(j).append(", compressionMethod=").append(i).append(", isPartial=").append(z).append(", isEndOfArchive=").append(z2);
        // The builder, the last label, the array text and the closing brace are handed to
        // StringJoiner.join to produce the result.
        return StringJoiner.join(sb, ", headerBytes=", arrays, "}");
    }

    /**
     * No argument is checked; a null name or null array is accepted, and equals and hashCode
     * handle both.
     */
    public ZipEntryInfo(String str, long j, int i, boolean z, boolean z2, byte[] bArr) {
        name = str;
        size = j;
        compressionMethod = i;
        isPartial = z;
        isEndOfArchive = z2;
        headerBytes = bArr;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final boolean isEndOfArchive() {
        return this.isEndOfArchive;
    }

    @Override
    public final byte[] getHeaderBytes() {
        return this.headerBytes;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isPartial() {
        return this.isPartial;
    }

    @Override
    public final int getCompressionMethod() {
        return this.compressionMethod;
    }
}
