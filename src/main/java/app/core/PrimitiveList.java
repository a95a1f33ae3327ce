package app.core;

/** A list that stores primitive values unboxed ({@link LongArrayList}). */
public interface PrimitiveList {
}
