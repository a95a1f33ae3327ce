package app.core

import ru.cynetro.tons.data.model.base.ApiException

object Preconditions2 {
    /** The exception's own message; without one, the default message. */
    fun messageOf(e: ApiException): String = e.message ?: LoginPermissions.errorMessage
}
