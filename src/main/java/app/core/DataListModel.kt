package app.core

import ru.cynetro.tons.data.model.DeliveryAddress

/**
 * Supported and unsupported addresses are kept in separate lists.
 */
data class DataListModel(val hasMore: Boolean,
                         val supportedAddresses: List<DeliveryAddress>,
                         val unsupportedAddresses: List<DeliveryAddress>,
                         val selectedPosition: Int)
