package app.core;

/** An iterator over bytes that hands them out unboxed through {@code nextByte()}. */
public abstract class BaseByteIterator extends kotlin.collections.ByteIterator {
}
