package ru.cynetro.tons.data.model.jsonapi

import app.core.cv1

/**
 * Unlike its neighbours, this has no type annotation and no id.
 */
data class Nutrition(
    @cv1("format")
    val format: String? = null,
    @cv1("content")
    val content: String? = null
)
