package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class ProductDetailsObserver4<T>(private val activity: ProductDetailsActivity) : Observer<T> {

    override fun onChanged(value: T) {
        // Only an event not yet handled shows the error view (none once a loaded product emptied it); the Unit payload is unused.
        val error = (value as Event<*>?)?.getContentIfNotHandled()
        if (error != null) {
            activity.showState(3)
        }
    }
}
