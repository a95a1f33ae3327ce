/*
 * Maps a progress flag onto the add-to-cart view: true applies the progress state, false hides the
 * whole view with gone().
 */
package app.core

import ru.cynetro.tons.data.model.ProductViewState
import ru.cynetro.tons.ui.base.products.AddProductToCartView

class ProgressStateHandler(private val addToCartView: AddProductToCartView) : (Boolean) -> Unit {
    override fun invoke(inProgress: Boolean) {
        if (inProgress) {
            addToCartView.applyState(ProductViewState.PROGRESS)
        } else {
            addToCartView.gone()
        }
    }

}
