package ru.cynetro.tons.data.model

import app.core.JsonFieldName

/**
 * One error entry. Status, source, title and detail are all non-null.
 */
data class Errors(
    @field:JsonFieldName("status")
    val status: Int,
    @field:JsonFieldName("source")
    val source: Source,
    @field:JsonFieldName("title")
    val title: String,
    @field:JsonFieldName("detail")
    val detail: String
)
