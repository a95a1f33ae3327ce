package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cartreview.CartReviewActivity

class CartReviewObserver3<T>(private val activity: CartReviewActivity) : Observer<T?> {
    override fun onChanged(it: T?) {

        (it as Event<*>).getContentIfNotHandled()?.let{
            // Shows the data state (2) once per event. A value that is not an Event fails the cast.
            activity.setViewState(2)
        }

    }
}
