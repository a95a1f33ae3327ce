/*
 * Iterates the bytes of a ByteSequence in order from index 0. It reads the size once at
 * construction, so a later change in the sequence's size is not seen.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ByteIterator2 extends BaseByteIterator {
    public int position = 0;
    public final ByteSequence sequence;
    public final int size;

    public ByteIterator2(ByteSequence byteSequence) {
        this.sequence = byteSequence;
        this.size = byteSequence.size();
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        // Once position reaches the captured size, this throws NoSuchElementException, and
        // position advances only when a byte is actually returned.
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        ByteSequence byteSequence = this.sequence;
        this.position = i + 1;
        return byteSequence.byteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }
}
