package ru.cynetro.tons.data.model

import app.core.JsonFieldName

/**
 * Each key under "error" maps to its own list of messages.
 */
data class HttpMultipleDictionaryError(
    @JsonFieldName("error")
    val error: Map<String, List<String>>?
)
