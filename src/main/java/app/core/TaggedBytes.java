/*
 * Immutable pairing of an int tag with a byte array, which is stored as given.
 */
package app.core;

public final class TaggedBytes {
    public final int tag;
    public final byte[] bytes;

    public TaggedBytes(int tag, byte[] bytes) {
        this.tag = tag;
        this.bytes = bytes;
    }
}
