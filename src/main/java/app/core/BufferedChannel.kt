/*
 * Joins SendChannel and ReceiveChannel into one type with a DEFAULT_BUFFER computed once through
 * systemProp.
 */
package app.core

import kotlinx.coroutines.channels.ReceiveChannel

interface BufferedChannel<E> : SendChannel<E>, ReceiveChannel<E> {
    companion object {
        @JvmField
        val DEFAULT_BUFFER: Int = systemProp(
            "kotlinx.coroutines.channels.defaultBuffer",
            64, 1, 2147483646
        ).toInt()
    }
}
