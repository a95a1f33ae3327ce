package app.core;

/**
 * The guarded list base under the name {@link DoubleArrayList} gives it (protobuf's AbstractProtobufList, as
 * {@link AbstractGuardedList} is for {@link LongArrayList}): {@link #checkMutable} is its mutability check.
 */
public abstract class ProtobufListBase extends AbstractGuardedList {
    public void checkMutable() {
        ensureIsMutable();
    }
}
