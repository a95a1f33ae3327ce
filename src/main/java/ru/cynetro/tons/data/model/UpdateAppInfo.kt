package ru.cynetro.tons.data.model

import app.core.ns3

/**
 * updates defaults to null, so callers must handle null and empty.
 */
data class UpdateAppInfo(
    @ns3("updates")
    val updates: List<UpdateAppData>? = null
)
