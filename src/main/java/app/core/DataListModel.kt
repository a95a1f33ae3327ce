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
    /** The address at [selectedPosition]; null when none is selected. */
    val selected: DeliveryAddress? get() = supportedAddresses.getOrNull(selectedPosition)
}
