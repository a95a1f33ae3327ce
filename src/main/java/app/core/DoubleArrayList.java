/*
 * Growable list of primitive doubles that boxes values only at the List interface. get, set and
 * remove return Double objects, while add and set unbox their argument. Elements live in
 * values[0..size), and the slots past size are spare capacity. Each mutating method calls
 * checkMutable first. equals and hashCode work on raw bit patterns, whereas indexOf and contains
 * use numeric ==.
 */
package app.core;

import o.MutableList;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class DoubleArrayList extends ProtobufListBase implements RandomAccess, DoubleList {
    public double[] values;
    public int size;

    static {
        new DoubleArrayList(new double[0], 0).isMutable = false;
    }

    public DoubleArrayList() {
        // Starts with room for 10 elements and none of them in use.
        this(new double[10], 0);
    }

    public DoubleArrayList(double[] values, int size) {
        // The array is kept as is, not copied; size must not exceed its length.
        this.values = values;
        this.size = size;
    }

    @Override // app.core.MutableList
    public final MutableList mutableCopyWithCapacity(int capacity) {
        // The copy shares no array with this list, and its extra slots are zero-filled: size 3
        // with capacity 10 gives a 10-slot array holding the 3 elements. A capacity below size is
        // rejected.
        if (capacity >= this.size) {
            return new DoubleArrayList(Arrays.copyOf(this.values, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    public final String makeOutOfBoundsExceptionMessage(int index) {
        int currentSize = this.size;
        // Produces text such as Index:5, Size:3.
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(index);
        sb.append(", Size:");
        sb.append(currentSize);
        return sb.toString();
    }

    public final void addDouble(double value) {
        checkMutable();
        int count = this.size;
        double[] array = this.values;
        // When the array is full, allocate a larger one from ScaleUtils.newCapacity and copy the
        // used part across before writing.
        if (count == array.length) {
            double[] grown = new double[ScaleUtils.newCapacity(count, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, count);
            this.values = grown;
        }
        this.values[this.size++] = value;
    }

    public final void checkIndex(int index) {
        // Valid element indices run from 0 to size - 1. add(int, Object) also allows index ==
        // size, so it checks its own bounds.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
    }

    @Override
    public final void add(int index, Object obj) {
        double value = ((Double) obj).doubleValue();
        checkMutable();
        if (index >= 0) {
            int count = this.size;
            if (index <= count) {
                double[] array = this.values;
                // With spare room, shift the tail right by one in place; inserting at 1 with size
                // 3 moves slots 1..2 to 2..3.
                if (count < array.length) {
                    System.arraycopy(array, index, array, index + 1, count - index);
                } else {
                    // With no room, copy the head and the tail into a grown array, leaving the
                    // slot at index open.
                    double[] grown = new double[ScaleUtils.newCapacity(count, 3, 2, 1)];
                    System.arraycopy(array, 0, grown, 0, index);
                    System.arraycopy(this.values, index, grown, index + 1, this.size - index);
                    this.values = grown;
                }
                this.values[index] = value;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
    }

    @Override
    public final boolean addAll(Collection collection) {
        checkMutable();
        Charset charset = Utf8Helper.UTF_8;
        Objects.requireNonNull(collection);
        // Other collection types fall back to the base class's element-by-element addAll.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList arrayList = (DoubleArrayList) collection;
        int otherSize = arrayList.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // The combined size must fit in an int; otherwise an OutOfMemoryError is thrown.
        if (Integer.MAX_VALUE - currentSize >= otherSize) {
            int newSize = currentSize + otherSize;
            double[] array = this.values;
            // Grows to exactly the new size, with no slack.
            if (newSize > array.length) {
                this.values = Arrays.copyOf(array, newSize);
            }
            System.arraycopy(arrayList.values, 0, this.values, this.size, arrayList.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList arrayList = (DoubleArrayList) obj;
        if (this.size != arrayList.size) {
            return false;
        }
        double[] otherValues = arrayList.values;
        for (int index = 0; index < this.size; index++) {
            // Comparing bit patterns makes NaN equal NaN and makes 0.0 differ from -0.0, which
            // matches hashCode.
            if (Double.doubleToLongBits(this.values[index]) != Double.doubleToLongBits(otherValues[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Double.valueOf(this.values[index]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            hash = (hash * 31) + Utf8Helper.hashLong(Double.doubleToLongBits(this.values[index]));
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Any non-Double argument, including null, a Float or an Integer, is never found.
        if (!(obj instanceof Double)) {
            return -1;
        }
        double value = ((Double) obj).doubleValue();
        int count = this.size;
        for (int index = 0; index < count; index++) {
            // Numeric == means NaN is never found and -0.0 matches 0.0, unlike equals.
            if (this.values[index] == value) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        checkIndex(index);
        double[] array = this.values;
        double removed = array[index];
        int count = this.size;
        // Removing the last element needs no shift.
        if (index < count - 1) {
            System.arraycopy(array, index + 1, array, index, (count - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        if (toIndex >= fromIndex) {
            double[] array = this.values;
            // Moves [toIndex, size) down to fromIndex. With size 5 and range 1..3, slots 3 and 4
            // move to 1 and 2, and size becomes 3.
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object obj) {
        // The value is unboxed before the mutability check, so a null or non-Double argument
        // throws first. modCount is left alone because the size does not change.
        double value = ((Double) obj).doubleValue();
        checkMutable();
        checkIndex(index);
        double[] array = this.values;
        double previous = array[index];
        array[index] = value;
        return Double.valueOf(previous);
    }

    @Override
    public final boolean add(Object obj) {
        addDouble(((Double) obj).doubleValue());
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
