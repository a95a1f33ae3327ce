package ru.cynetro.tons.data.model

import app.core.JsonFieldName

/**
 * Unlike the other error models, this list is declared non-nullable.
 */
data class HttpMultipleError(
    @JsonFieldName("error")
    val error: List<String>
)
