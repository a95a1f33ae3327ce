/*
 * Sets the product model to loading on every event, whatever its content or handled state.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.productdetail.ProductViewModel

class ProductViewModelObserver(val model: ProductViewModel) : Observer<Event<*>> {
    override fun onChanged(value: Event<*>) {
        model.setLoading(true)
    }
}
