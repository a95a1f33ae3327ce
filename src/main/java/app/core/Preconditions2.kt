package app.core

import ru.cynetro.tons.data.model.base.ApiException

object Preconditions2 {
    /** The exception's own message; without one, the default message. */
    fun messageOf(e: ApiException): String = e.message ?: LoginPermissions.errorMessage

    /** Throws IllegalStateException with [message] unless [expression] holds (dagger's Preconditions.checkState). */
    @JvmStatic
    fun checkState(expression: Boolean, message: String) = dagger.hilt.internal.Preconditions.checkState(expression, message)
}
