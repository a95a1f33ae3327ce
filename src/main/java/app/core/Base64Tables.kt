/*
 * Exposes the standard 64-character Base64 alphabet as a byte array, built once when the companion
 * loads.
 */
package app.core

import app.core.ByteSequence.Companion.encode

internal class Base64Tables {

    companion object {
        @JvmField
        val STANDARD_ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encode().bytes

        init {
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encode()
        }
    }
}
