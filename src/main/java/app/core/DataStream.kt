package app.core

/**
 * Adds no members; it only gives ValueHolder2 a second name.
 */
interface DataStream<T> : ValueHolder2<T>
