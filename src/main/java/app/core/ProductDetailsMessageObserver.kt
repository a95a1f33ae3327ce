package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class ProductDetailsMessageObserver<T>(
    private val activity: ProductDetailsActivity
) : Observer<Event<String>> {

    /**
     * A toast is shown only when getContentIfNotHandled returns content.
     */
    override fun onChanged(t: Event<String>) {
        t.getContentIfNotHandled()?.let {
            showToast(activity, it)
        }
    }
}
