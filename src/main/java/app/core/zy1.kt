/*
 * Wraps Kotlin's lazy delegates under the zy1 facade class name: one uses the default synchronized
 * mode, the other passes the chosen mode through unchanged.
 */
@file:JvmName("zy1")

package app.core

import kotlin.Lazy

fun <T> Affenpinscher(initializer: () -> T): Lazy<T> = lazy(initializer)

fun <T> WestHighlandTerrier(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
    when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
        LazyThreadSafetyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
        LazyThreadSafetyMode.NONE -> lazy(LazyThreadSafetyMode.NONE, initializer)
    }
