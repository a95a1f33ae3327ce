package app.core

import android.content.Intent
import android.view.View
import com.tons.consumer.R
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.choosearea.ChooseAreaActivity
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

/**
 * One listener for the address edit screen's retry, save, area and select-on-map views; the view's
 * id picks the action. Type 5 is the only one the screen builds.
 */
class AddressClickListener(private val activity: AddressEditActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (type != 5) return
        val binding = activity.binding
        when (view.id) {
            R.id.button -> {
                activity.viewModel.getAddress(
                    activity.intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_ADDRESS_ID", -1),
                    activity.deliveryAddress
                )
            }
            R.id.textViewArea -> activity.startActivityForResult(
                Intent(activity, ChooseAreaActivity::class.java)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS", activity.deliveryAddress)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_SHOW_NEXT_BUTTON", false),
                146
            )
            R.id.cardViewSelectOnMap -> activity.startActivityForResult(
                AddressMapActivity.newIntent(activity, activity.deliveryAddress, activity.mode, activity.orderId),
                149
            )
            R.id.buttonSaveAddress -> {
                // The typed fields go over the current address, so its id, area, location and
                // default flag are kept.
                val address = (activity.deliveryAddress ?: DeliveryAddress()).apply {
                    label = binding.editTextAddressName.text?.toString()
                    paci = binding.editTextPaci.text?.toString()
                    block = binding.editTextBlock.text?.toString()
                    street = binding.editTextStreet.text?.toString()
                    houseBuildingNameAndNumber = binding.editTextHouse.text?.toString()
                    avenue = binding.editTextAvenue.text?.toString()
                    floor = binding.editTextFloor.text?.toString()
                    deliveryInstructions = binding.editTextInstruction.text?.toString()
                    officeOrApartment = binding.editTextOffice.text?.toString()
                }
                // The view model turns an incomplete address back; AddressFieldsObserver marks the fields.
                activity.viewModel.save(address, activity.mode, activity.orderId)
            }
        }
    }
}
