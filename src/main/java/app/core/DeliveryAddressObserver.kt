package app.core

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity

class DeliveryAddressObserver<T>(private val activity: AddressEditActivity) :
    ValueObserver<T> {
    override fun onChanged(value: T) {
        // The cast throws if the observed value is not a DeliveryAddress.
        val newAddress = value as DeliveryAddress
        val binding = activity.binding
        binding.labelLayout.error = null
        binding.paciLayout.error = null
        binding.blockLayout.error = null
        binding.areaLayout.error = null
        val oldId = activity.currentAddress?.id
        val oldDefault = activity.currentAddress?.default
        // isUpdating is true only while the inputs are filled from this address.
        activity.isUpdating = true

        // A missing id or default is kept from the previous address, so the update does not drop
        // it.
        if (newAddress.id == null) newAddress.id = oldId
        if (newAddress.default == null) newAddress.default = oldDefault
        activity.currentAddress = newAddress
        val fields = mapOf(
            binding.labelInput to newAddress.label,
            binding.paciInput to newAddress.paci,
            binding.blockInput to newAddress.block,
            binding.streetInput to newAddress.street,
            binding.buildingInput to newAddress.houseBuildingNameAndNumber,
            binding.avenueInput to newAddress.avenue,
            binding.floorInput to newAddress.floor,
            binding.instructionsInput to newAddress.deliveryInstructions,
            binding.officeInput to newAddress.officeOrApartment
        )

        for ((input, value) in fields) {
            input.apply {
                // A null or blank value clears the input. Otherwise the cursor moves to the end of
                // the new text.
                if (value.isNullOrBlank()) {
                    setText("")
                    setSelection(0)
                } else {
                    setText(value)
                    setSelection(value.length)
                }
            }
        }

        activity.showArea(newAddress.area)
        activity.isUpdating = false
    }
}
