package app.core

import ru.cynetro.tons.data.model.DeliveryAddress

/**
 * Supported and unsupported addresses are kept in separate lists.
 */
data class DataListModel(val hasMore: Boolean,
                         val supportedAddresses: List<DeliveryAddress>,
                         val unsupportedAddresses: List<DeliveryAddress>,
                         val selectedPosition: Int) {
    // The names the address list calls these by.
    val hasNextPage: Boolean get() = hasMore
    val addresses: List<DeliveryAddress> get() = supportedAddresses
    val notSupportedAddresses: List<DeliveryAddress> get() = unsupportedAddresses
    val position: Int get() = selectedPosition
    /** The lists under the names AddressesObserver appends them by (a further page's addresses). */
    val newAddresses: List<DeliveryAddress> get() = supportedAddresses
    val newNotSupportedAddress: List<DeliveryAddress> get() = unsupportedAddresses
    /** The number of addresses this load holds, both lists together. */
    val count: Int get() = supportedAddresses.size + unsupportedAddresses.size
    /** The address at [selectedPosition]; null when none is selected. */
    val selected: DeliveryAddress? get() = supportedAddresses.getOrNull(selectedPosition)
}
