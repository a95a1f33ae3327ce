package app.core;

import o.MutableList;

/** A list of doubles that copies itself with more room (protobuf's Internal.DoubleList): {@link DoubleArrayList}. */
public interface DoubleList extends MutableList, PrimitiveList {
}
