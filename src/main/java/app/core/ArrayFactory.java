/*
 * Declares how to create T arrays by count, report a count, locate an array's index and give a
 * name.
 */
package app.core;

public interface ArrayFactory<T> {
    int getCount();
    T newArray(int count);
    int indexOf(T array);
    String getName();
}
