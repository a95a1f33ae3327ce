package app.core

import ru.cynetro.tons.data.model.DeliveryAddress

/**
 * One page of the customer's saved addresses; hasNextPage tells whether the server holds more. A
 * load may name the list's title; without one the screen keeps its own.
 */
data class AddressPage(val hasNextPage: Boolean, val addresses: List<DeliveryAddress>, val title: String? = null)

/** The customer's addresses as ConsumerAddressesObserver shows a load of them. */
typealias AddressesUpdate = AddressPage
