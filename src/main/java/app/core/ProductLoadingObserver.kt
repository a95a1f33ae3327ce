package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.productdetail.ProductViewModel

class ProductLoadingObserver<T>(val viewModel: ProductViewModel) : Observer<T> {

    override fun onChanged(value: T) {
        // Any event triggers the load, whatever its content.
        value as Event<*>
        // Handled state is never checked, so redelivered events reload again.
        viewModel.loadProduct(true)
    }
}
