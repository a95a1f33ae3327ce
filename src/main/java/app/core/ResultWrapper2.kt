/*
 * Failure wraps a throwable and compares equal by that throwable.
 */
package app.core

import java.io.Serializable

class ResultWrapper2<out T> : Serializable {
    class Failure(@JvmField val exception: Throwable) : Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    companion object {
        /**
         * Returns the wrapped throwable when result is a Failure, and null for any other value,
         * null included.
         */
        @JvmStatic
        fun getOrNull(result: Any?): Throwable? =
            (result as? Failure)?.exception
    }
}
