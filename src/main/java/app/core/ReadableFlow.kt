/*
 * Joins ReadableValue and ValueProvider2 into one interface over the same type R.
 */
package app.core

interface ReadableFlow<R> : ReadableValue<R>, ValueProvider2<R>
