package ru.cynetro.tons.data.model

import app.core.ns3

/**
 * pointer is non-null and has no default, so it must always be supplied.
 */
data class Source(
    @ns3("pointer")
    val pointer: String
)
