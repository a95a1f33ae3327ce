/*
 * Sends the address picked on the checkout address screen back to the screen that opened it, as an
 * OK result carrying the address, then closes this screen.
 */
package app.core

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity

/** The checkout address screen's result: the picked address goes back to the caller. */
class SelectedAddressObserver(val activity: AddressCheckoutActivity) : Observer<Any?> {

    /**
     * Each value must be a DeliveryAddress; any other value makes the cast throw.
     */
    override fun onChanged(t: Any?) {
        (t as DeliveryAddress).let {
            val resultIntent = Intent()
            resultIntent.putExtra("ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.CheckoutAddressActivity.EXTRA_ADDRESS", t)
            // The result is set before finish, so the caller receives it.
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }
}
