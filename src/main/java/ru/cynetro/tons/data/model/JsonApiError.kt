package ru.cynetro.tons.data.model

import app.core.JsonFieldName

/**
 * The errors list under the "errors" key may be null.
 */
data class JsonApiError(
    @JsonFieldName("errors")
    val errors: List<Errors>?
)
