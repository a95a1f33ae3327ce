package app.core

import ru.cynetro.tons.data.model.DeliveryAddress

/** One page of the customer's saved addresses; hasNextPage tells whether the server holds more. */
data class AddressPage(val hasNextPage: Boolean, val addresses: List<DeliveryAddress>)
