/*
 * Growable list of primitive longs backed by an array: data holds the elements in its first size
 * slots, and any further slots are spare capacity. The Object-based List methods box and unbox
 * Long values, while getLong and addLong work on primitives directly. Every mutating method first
 * calls ensureIsMutable, and the shared EMPTY instance is marked immutable in the static block.
 * add at an index, addAll, remove and removeRange increment modCount.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractGuardedList
        implements RandomAccess, CopyableList, PrimitiveList {

    /**
     * Shared zero-length list, marked immutable in the static block below.
     */
    public static final LongArrayList EMPTY;

    /**
     * Starts with room for 10 elements and none stored.
     */
    public LongArrayList() {
        long[] dataArray = new long[10];

        this.data = dataArray;
        this.size = 0;
    }

    public long[] data;
    public int size;

    /**
     * Wraps the given array as is, without copying; size must not exceed its length.
     */
    public LongArrayList(long[] dataList, int size) {

        this.data = dataList;
        this.size = size;
    }

    @Override
    public final boolean add(Object o) {
        // Unboxing throws NullPointerException for null and ClassCastException for anything that
        // is not a Long.
        addLong((Long) o);
        return true;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int i) {
        // i becomes the copy's capacity and must hold at least the current elements; the copy gets
        // a new array, so later changes to either list don't affect the other.
        if (i >= size) {
            return new LongArrayList(Arrays.copyOf(data, i), size);
        }
        throw new IllegalArgumentException();
    }

    public final String outOfBoundsMessage(int index) {
        int size1 = size;

        // Example: index 12 with size 10 yields "Index:12, Size:10".
        return new StringBuilder(35).append("Index:").append(index).append(", Size:").append(size1).toString();
    }

    public final long getLong(int i) {
        checkIndex(i);
        return data[i];
    }


    @Override
    public final void add(int index, Object o) {
        long longValue = (Long) o;
        this.ensureIsMutable();

        // index may equal size, which appends at the end.
        if (index >= 0 && index <= this.size) {
            if (this.size < this.data.length) {
                // Spare room: the tail shifts right by one within the same array.
                System.arraycopy(this.data, index, this.data, index + 1, this.size - index);
            } else {


                // Full: a larger array is allocated and the head and tail are copied around the
                // gap left at index.
                long[] grown = new long[ScaleUtils.growCapacity(this.size, 3, 2, 1)];
                System.arraycopy(this.data, 0, grown, 0, index);
                System.arraycopy(this.data, index, grown, index + 1, this.size - index);
                this.data = grown;

            }

            this.data[index] = longValue;
            this.size++;
            this.modCount++;
        } else {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }


    @Override
    public final boolean addAll(Collection collection) {
        this.ensureIsMutable();
        Charset charset = InternalUtils.UTF_8;
        Objects.requireNonNull(collection);
        // Other collections go through the parent's addAll; only another LongArrayList gets the
        // bulk array copy.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int otherSize = longArrayList.size;
        // Adding an empty list changes nothing and returns false.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Guards against int overflow of the combined size; for example, a size of
        // Integer.MAX_VALUE - 5 plus 10 would wrap to a negative number.
        if (2147483647 - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        long[] current = this.data;
        // Grows to exactly the needed length, leaving no spare capacity.
        if (newSize > current.length) {
            this.data = Arrays.copyOf(current, newSize);
        }
        // Also works when the argument is this list, because its data field is read after any
        // growth and still holds the original elements at the front.
        System.arraycopy(longArrayList.data, 0, this.data, this.size, longArrayList.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList)) {
            // Any other kind of object is compared through the parent's equals.
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] otherData = longArrayList.data;
        // Only the first size slots are compared, so spare capacity never affects equality.
        for (int i = 0; i < this.size; i++) {
            if (this.data[i] != otherData[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.data[i];
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int index = 0; index < this.size; index++) {
            // Each element is hashed with hashLong and folded in with a factor of 31, starting
            // from 1.
            result = (result * 31) + InternalUtils.hashLong(this.data[index]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null and non-Long values are never found; for example, indexOf(5) with an int literal
        // autoboxes to Integer and returns -1.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = (Long) obj;
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (this.data[index] == longValue) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        this.ensureIsMutable();
        checkIndex(index);
        long[] array = this.data;
        long removed = array[index];
        int count = this.size;
        // Removing the last element needs no shift.
        if (index < count - 1) {
            System.arraycopy(array, index + 1, array, index, (count - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.ensureIsMutable();
        // The tail starting at toIndex moves down to fromIndex; for example, size 6 with range 1
        // to 3 moves elements 3..5 to slots 1..3 and leaves size 4.
        if (toIndex >= fromIndex) {
            long[] array = this.data;
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object obj) {
        long longValue = (Long) obj;
        // Replacing a value does not change the list's structure, so modCount stays the same.
        this.ensureIsMutable();
        checkIndex(index);
        long[] array = this.data;
        long previous = array[index];
        array[index] = longValue;
        return Long.valueOf(previous);
    }

    @Override
    public final int size() {
        return size;
    }

    static {
        LongArrayList longArrayList = new LongArrayList(new long[0], 0);

        EMPTY = longArrayList;
        // The flag is cleared after construction, so EMPTY is the only instance here built
        // immutable.
        longArrayList.isMutable = false;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final void addLong(long l) {
        ensureIsMutable();
        // Grows only when every slot is in use.
        if (size == data.length) {
            long[] grow = new long[ScaleUtils.growCapacity(size, 3, 2, 1)];
            System.arraycopy(data, 0, grow, 0, size);
            data = grow;
        }

        data[size++] = l;
    }
}
