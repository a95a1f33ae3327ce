package ru.cynetro.tons.data.request

import app.core.ns3

/**
 * The email and its companion field are sent nested under one customer object.
 */
class RestorePasswordRequest(
    @ns3("customer")
    val customer: Customer
) {

    class Customer(
        @ns3("email")
        val email: String,
        @ns3("return_url")
        val password: String
    )
}
