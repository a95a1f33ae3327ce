package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class ProductDetailsObserver4<T>(private val activity: ProductDetailsActivity) : Observer<T> {

    override fun onChanged(value: T) {
        // Only a non-null consumed value switches tabs; the Unit payload is unused.
        val error = (value as SingleUseValue<Unit>).consume()
        if (error != null) {
            activity.showTab(2)
        }
    }
}
