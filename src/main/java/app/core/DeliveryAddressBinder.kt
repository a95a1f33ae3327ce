/*
 * Observes DeliveryInfo and writes a one-line address into the store front's address row. An
 * address with a non-null id is built from its parts. Otherwise the area's name is shown when an
 * area is present, else fallbackName, else empty text.
 */
package app.core

import androidx.lifecycle.Observer

private class DeliveryAddressBinder(private val storeFrontFragment: StoreFrontFragment) :
    Observer<DeliveryInfo> {
    override fun onChanged(it: DeliveryInfo) = with(storeFrontFragment) {
        binding.deliveryAddress.addressText.text = it.address
            ?.takeIf { deliveryAddress -> deliveryAddress.id != null }
            ?.let { deliveryAddress ->
                val cityTemplate = deliveryAddress.area
                    ?.name
                    ?.withSuffix(" ")
                    .orEmpty()
                // A null part contributes an empty string through orEmpty, and trim strips the
                // whitespace around the joined result.
                val blockPart = deliveryAddress.block?.withSuffix(", ").orEmpty()
                val streetTitle = deliveryAddress.street?.withSuffix(" ").orEmpty()
                val houseTitle = deliveryAddress.houseBuildingNameAndNumber.orEmpty()

                "$cityTemplate$blockPart$streetTitle$houseTitle".trim()
            } ?: (if (it.area != null) it.area?.name else it.fallbackName).orEmpty()
    }
}

/** The store front's address row shows each [DeliveryInfo] (DeliveryAddressBinder). */
fun deliveryAddressBinder(storeFrontFragment: StoreFrontFragment): Observer<DeliveryInfo> =
    DeliveryAddressBinder(storeFrontFragment)
