package app.core

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.checkout.CheckoutActivity

/**
 * Marks, in the error colour, the title of every checkout card whose choice is still missing.
 */
class CheckoutStateObserver(private val activity: CheckoutActivity) : Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        // Nothing happens unless the event returns content.
        if (event.getContentIfNotHandled() != null) {
            val binding = activity.binding
            if (activity.deliveryAddress == null) {
                binding.deliveryAddress.setErrorTextColor()
            }
            if (activity.deliveryTimeslot == null) {
                binding.deliveryTimes.setErrorTextColor()
            }
            if (activity.phone == null) {
                binding.phoneNumber.setErrorTextColor()
            }
            if (activity.paymentsModel.paymentOption == null) {
                binding.paymentOptions.viewBinding.title.setTextColor(ContextCompat.getColor(activity, R.color.tonsError))
            }
        }
    }
}
