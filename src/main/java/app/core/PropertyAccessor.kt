/*
 * Combines a read-only property reference with the mutable-property marker interface.
 */
package app.core

import kotlin.reflect.KProperty1 as PropertyReader

interface PropertyAccessor<T, V> : PropertyReader<T, V>, MutablePropertyMarker
