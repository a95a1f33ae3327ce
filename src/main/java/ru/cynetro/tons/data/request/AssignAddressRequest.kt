/*
 * Request body naming the order an address is assigned to.
 */
package ru.cynetro.tons.data.request

data class AssignAddressRequest(val orderId: Int)
