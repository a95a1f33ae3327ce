package app.core

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity

/** The picked address goes back to the caller, and the screen closes. */
class SelectedAddressObserver(val activity: AddressCheckoutActivity) : Observer<DeliveryAddress> {

    override fun onChanged(value: DeliveryAddress) {
        val resultIntent = Intent()
        // The caller must read the result with this same key.
        resultIntent.putExtra("ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.CheckoutAddressActivity.EXTRA_ADDRESS", value)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        // Every emitted address sets RESULT_OK and closes the screen.
        activity.finish()
    }
}
