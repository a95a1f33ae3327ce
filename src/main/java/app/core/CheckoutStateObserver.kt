package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CheckoutStateObserver<T>(private val activity: CheckoutActivity) : Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        // Nothing happens unless the event returns content; a null result skips every reset.
        if (event.getContentIfNotHandled() != null) {
            val binding = activity.binding()
            val model = activity.header
            if (null == model) {
                binding.title.reset()
            }
            val model2 = activity.subtitle
            if (null == model2) {
                binding.subtitle.reset()
            }
            val model3 = activity.footer
            if (null == model3) {
                binding.footer.reset()
            }
            val card = activity.paymentState.card
            if (null == card) {
                // Only a missing card turns the error text to the error colour; a present card
                // leaves its colour unchanged.
                binding.cardView.viewBinding.errorText.setTextColor(binding.cardView.context.contextColor(R.color.tonsError))
            }
        }
    }
}
