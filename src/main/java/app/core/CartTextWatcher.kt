package app.core

import android.text.Editable
import android.text.TextWatcher
import ru.cynetro.tons.ui.views.ViewAddToCart

class CartTextWatcher(val cart: ViewAddToCart): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // canNotify is cleared before updateQuantity, so a nested afterTextChanged from that call
        // skips the update. It is reset afterwards in every case.
        if (cart.canNotify) {
            cart.canNotify = false
            ViewAddToCart.updateQuantity(cart, s.toString(), cart.amount, cart.price)
        }
        cart.canNotify = true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
