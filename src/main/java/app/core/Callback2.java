/*
 * Declares a generic interface with no methods of its own.
 */
package app.core;

/**
 * Implementers need to define no methods to satisfy it.
 */
public interface Callback2<T> {
    }
