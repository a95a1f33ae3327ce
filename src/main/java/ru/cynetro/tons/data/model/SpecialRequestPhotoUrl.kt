package ru.cynetro.tons.data.model

import app.core.ns3

/**
 * Both fields default to null, so this can be built with no arguments.
 */
data class SpecialRequestPhotoUrl(
    @ns3("id")
    val id: Int? = null,
    @ns3("url")
    val url: String? = null
)
