package app.core

import ru.cynetro.tons.data.model.DeliveryAddress

/**
 * One load of the address list: the addresses the store delivers to, the others, and the index in
 * addresses of the one to preselect (-1 for none).
 */
data class DeliveryAddressSelection(
    val hasNextPage: Boolean,
    val addresses: List<DeliveryAddress>,
    val notSupportedAddresses: List<DeliveryAddress>,
    val position: Int
)
