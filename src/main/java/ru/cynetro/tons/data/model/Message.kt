package ru.cynetro.tons.data.model

import app.core.ns3

/**
 * Holds one required field, read from the "message" key.
 */
data class Message(
    @field:ns3("message") val message: String
)
