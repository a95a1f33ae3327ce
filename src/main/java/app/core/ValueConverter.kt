/*
 * Converter contract: check a possibly null value with canConvert, then convert it.
 */
package app.core

interface ValueConverter<T, V> {
    fun canConvert(value: T?): Boolean
    fun convert(value: T?): V?
}
