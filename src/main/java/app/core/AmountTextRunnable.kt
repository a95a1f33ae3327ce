package app.core

import ru.cynetro.tons.databinding.ViewAddProductToCartBinding
import ru.cynetro.tons.ui.base.products.AddProductToCartView

/**
 * Shows the amount in the add-to-cart control's quantity text, posted after its state change.
 */
class AmountTextRunnable(
    private val binding: ViewAddProductToCartBinding,
    private val view: AddProductToCartView,
    private val amount: String
) : Runnable {
    override fun run() {
        binding.quantityText.text = amount
    }
}
