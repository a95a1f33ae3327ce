package app.core

/**
 * A property of a view's owner [R] that keeps its value of type [T] once computed; [cachedValue] is
 * cleared when the view goes away ([ViewDetachCleaner]). MatrixBitReader's view-binding kind is one.
 */
interface Property2<R, T> {
    var cachedValue: T?
}
