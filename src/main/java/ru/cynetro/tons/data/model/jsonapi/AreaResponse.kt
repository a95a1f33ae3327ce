package ru.cynetro.tons.data.model.jsonapi

import app.core.cv1
import app.core.ju1
import app.core.oj4
import app.core.zh1

/**
 * Every field defaults to null, so absent keys stay unset.
 */
@ju1(ignoreUnknown = true)
@oj4("area")
data class AreaResponse(
    @cv1("id")
    @zh1
    var id: String? = null,
    @cv1("name")
    var name: String? = null,
    @cv1("governorate")
    var governorate: String? = null
)
