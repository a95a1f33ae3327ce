package ru.cynetro.tons.data.model

import app.core.ns3

/**
 * Both fields are non-null with no defaults, so a Session cannot exist without a message and
 * token.
 */
data class Session(
    @ns3("message")
    val message: String,
    @ns3("authentication_token")
    val token: String
)
