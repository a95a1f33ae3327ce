/*
 * Declares a stream type over non-null values that adds nothing to ValueHolder2.
 */
package app.core

interface DataStream<T : Any> : ValueHolder2<T>
