/*
 * Finishes the checkout activity whenever an observed single-use value returns a non-null result
 * from take.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CheckoutCloseObserver(val activity: CheckoutActivity) : Observer<SingleUseValue<Unit>> {

    override fun onChanged(it: SingleUseValue<Unit>) {
        it.take()?.let {
            activity.finish()
        }
    }

}
