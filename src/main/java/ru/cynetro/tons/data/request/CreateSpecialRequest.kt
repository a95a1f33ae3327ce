package ru.cynetro.tons.data.request

import app.core.ns3

/**
 * All fields may be null, and quantity is sent as text rather than a number.
 */
data class CreateSpecialRequest(
    @ns3("name")
    val name: String?,
    @ns3("quantity")
    val quantity: String?,
    @ns3("description")
    val description: String?,
    @ns3("special_request_photos")
    val photos: List<String>?
)
