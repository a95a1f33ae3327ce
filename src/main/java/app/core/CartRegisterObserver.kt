/*
 * Reacts to a one-shot LiveData event by opening the guest registration screen from the cart
 * activity and waiting for its result.
 */
package app.core

import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestActivity

class CartRegisterObserver<T>(val cartActivity: CartActivity) : Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        // getContentIfNotHandled yields the payload only once, so a re-delivered event does not
        // open the screen a second time.
        event.getContentIfNotHandled()?.let {
            cartActivity.startForResult(
                184,
                Intent(cartActivity, RegisterGuestActivity::class.java)
            )
        }
    }
}
