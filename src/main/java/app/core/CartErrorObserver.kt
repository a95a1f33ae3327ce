package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cart.CartActivity

/**
 * При получении ошибки переводит экран корзины в состояние 3.
 */
class CartErrorObserver<T>(val activity: CartActivity) : Observer<T> {

    /**
     * The error value is ignored, so any emission, including null, switches the screen to state 3.
     */
    override fun onChanged(error: T) {
        activity.showState(3)
    }
}
