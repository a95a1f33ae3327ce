package ru.cynetro.tons.data.model

import app.core.JsonFieldName

/**
 * Holds one message under the "error" key, and may be null.
 */
data class HttpError(
    @JsonFieldName("error")
    val error: String?
)
