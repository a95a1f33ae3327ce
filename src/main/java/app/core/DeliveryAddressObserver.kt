/*
 * Fills the address edit screen from each emitted DeliveryAddress. It clears the field errors and
 * carries over the id and default flag of the address already on the activity when the new one
 * lacks them. It then stores the merged address on the activity and writes each value to its
 * EditText. The activity's isUpdating flag is set true for the fill and false after it.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity

class DeliveryAddressObserver<T>(private val activity: AddressEditActivity) :
    Observer<T> {
    override fun onChanged(value: T) {
        // Unchecked cast: a value of any other type throws ClassCastException.
        val newAddress = value as DeliveryAddress
        val binding = activity.binding
        binding.textInputLayoutAddressName.error = null
        binding.textInputLayoutPaci.error = null
        binding.textInputLayoutBlock.error = null
        binding.textInputLayoutAreaTitle.error = null
        // Read before the activity's address is replaced below.
        val oldId = activity.deliveryAddress?.id
        val oldDefault = activity.deliveryAddress?.default
        activity.isUpdating = true

        if (newAddress.id == null) newAddress.id = oldId
        if (newAddress.default == null) newAddress.default = oldDefault
        activity.deliveryAddress = newAddress
        val fields = mapOf(
            binding.editTextAddressName to newAddress.label,
            binding.editTextPaci to newAddress.paci,
            binding.editTextBlock to newAddress.block,
            binding.editTextStreet to newAddress.street,
            binding.editTextHouse to newAddress.houseBuildingNameAndNumber,
            binding.editTextAvenue to newAddress.avenue,
            binding.editTextFloor to newAddress.floor,
            binding.editTextInstruction to newAddress.deliveryInstructions,
            binding.editTextOffice to newAddress.officeOrApartment
        )

        for ((input, value) in fields) {
            input.apply {
                // Null or blank values empty the field with the caret at 0; any other value puts
                // the caret at the end of its text.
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
