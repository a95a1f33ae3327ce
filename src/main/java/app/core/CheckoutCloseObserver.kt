package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CheckoutCloseObserver<T>(val activity: CheckoutActivity) : Observer<Event<Unit>> {

    override fun onChanged(it: Event<Unit>) {
        // Finishes the checkout only when the event content is not yet handled.
        it.getContentIfNotHandled()?.let {
            activity.finish()
        }
    }

}
