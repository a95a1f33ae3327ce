/*
 * Wraps an already-known value as a Lazy that reports itself initialized.
 */
package app.core

import java.io.Serializable

class InitializedLazy<T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
