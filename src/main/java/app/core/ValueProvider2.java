/*
 * Supplies a value of type T on demand through getValue.
 */
package app.core;

public interface ValueProvider2<T> {
    T getValue();
}
