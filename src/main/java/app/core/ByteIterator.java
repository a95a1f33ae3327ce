/*
 * Lets subclasses supply primitive bytes through nextByte while meeting the raw Iterator contract:
 * next boxes each byte and remove always throws.
 */
package app.core;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
    public abstract byte nextByte();

    @Override
    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
