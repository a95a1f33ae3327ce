@file:JvmName("zy1")

package app.core

/**
 * Uses the same implementation as the SYNCHRONIZED branch below.
 */
fun <T> Affenpinscher(initializer: () -> T): ty1<T> = rc4(initializer)

fun <T> WestHighlandTerrier(mode: LazyThreadSafetyMode, initializer: () -> T): ty1<T> =
    when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> rc4(initializer)
        LazyThreadSafetyMode.PUBLICATION -> jo3(initializer)
        LazyThreadSafetyMode.NONE -> jm4(initializer)
    }
