/*
 * Single-method interface that supplies a value of type T on request.
 */
package app.core;

public interface ValueSource<T> {
    T getValue();
}
