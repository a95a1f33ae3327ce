package ru.cynetro.tons.data.model.jsonapi

import app.core.cv1

/**
 * size takes its value from the key id, not a size key.
 */
data class BaseInfo(
        @cv1(value = "id")
        val size: String? = null,

        @cv1(value = "serving_size")
        val servingSize: String? = null
)
