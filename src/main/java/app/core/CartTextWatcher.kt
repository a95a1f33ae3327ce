package app.core

import android.text.Editable
import android.text.TextWatcher
import ru.cynetro.tons.ui.views.ViewAddToCart

class CartTextWatcher(val cart: ViewAddToCart): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // isReady is cleared before applyTypedAmount, so a nested afterTextChanged from that call
        // skips the update. It is reset afterwards in every case.
        if (cart.isReady) {
            cart.isReady = false
            with(ViewAddToCart) { cart.applyTypedAmount(s.toString(), cart.multiplier, cart.originalAmount) }
        }
        cart.isReady = true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
