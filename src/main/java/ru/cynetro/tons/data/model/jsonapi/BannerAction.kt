package ru.cynetro.tons.data.model.jsonapi

import app.core.cv1

/**
 * type stays a raw string, so unknown values still parse.
 */
data class BannerAction(
        @cv1(value = "type")
        val type: String? = null,

        @cv1(value = "url")
        val url: String? = null
)
