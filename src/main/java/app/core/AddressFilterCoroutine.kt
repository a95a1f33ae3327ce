/*
 * Filters the view model's delivery addresses by the query and hands the result, together with the
 * areas matching that query, back to the model through setAddressesFromFilter.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.homelocation.HomeLocationViewModel

internal class AddressFilterCoroutine(
    private val model: HomeLocationViewModel,
    private val query: String
) {
    fun run() = run {
        // Queries under two characters show every address; a longer query that matches nothing
        // yields null rather than an empty list.
        val addresses: List<DeliveryAddress>? = if (query.length < 2) {
            model.addresses
        } else {
            val filteredAddresses: List<DeliveryAddress> = model.addresses.filter {
                // Matches case-insensitively on the label or the area name.
                it.label?.contains(query, true)
                    ?: false || it.area?.name?.contains(query, true) ?: false
            }

            filteredAddresses.ifEmpty { null }
        }

        val areas = with(model) { selectedAddresses(query) }

        with(model) {
            setAddressesFromFilter(
                false,
                addresses,
                areas,
                1
            )
        }
    }
}
