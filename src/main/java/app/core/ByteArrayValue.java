package app.core;

import java.util.Arrays;

/** Bytes compared by their full content, hashed by the prefix given to the constructor (ByteStringKey). */
public abstract class ByteArrayValue {
    public final int prefixHash;

    public ByteArrayValue(byte[] prefix) {
        this.prefixHash = Arrays.hashCode(prefix);
    }

    public abstract byte[] toByteArray();

    @Override
    public int hashCode() {
        return prefixHash;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteArrayValue && Arrays.equals(toByteArray(), ((ByteArrayValue) other).toByteArray());
    }
}
