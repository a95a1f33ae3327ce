/*
 * Returns the observed delivery address to the caller. It puts the address in a result intent
 * under the checkout address extra key, sets RESULT_OK and finishes the address edit activity, so
 * every emitted address ends the screen.
 */
package app.core

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity

class AddressResultObserver(private val activity: AddressEditActivity) : Observer<DeliveryAddress> {
    override fun onChanged(address: DeliveryAddress) {
        val intent = Intent().apply {
            putExtra(
                "ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.CheckoutAddressActivity.EXTRA_ADDRESS",
                address
            )
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
