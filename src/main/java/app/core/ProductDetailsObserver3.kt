/*
 * Shows state 1 in the product details activity each time an observed event still has unhandled
 * content.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class ProductDetailsObserver3<T>(private val activity: ProductDetailsActivity) : Observer<T> {
    override fun onChanged(value: T) {
        if ((value as Event<*>).getContentIfNotHandled() != null) {
            activity.showState(1)
        }
    }
}
