package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class ProductDetailsObserver(private val activity: ProductDetailsActivity) : Observer<Event<*>> {

    /**
     * Every change shows the data view, whatever the event holds or whether it was already
     * handled.
     */
    override fun onChanged(event: Event<*>) =
        activity.showState(2)
}
