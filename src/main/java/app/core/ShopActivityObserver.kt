package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shop.ShopActivity

class ShopActivityObserver<T>(private val activity: ShopActivity) : Observer<Event<T>> {
    /**
     * Runs on every change; the event content is never read or marked handled. The loading state
     * hides the pager, so the current page's list is left as it is underneath.
     */
    override fun onChanged(event: Event<T>){
            activity.setState(1)
    }

}
