package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shop.ShopActivity

class ShopActivityObserver<T>(private val activity: ShopActivity) : Observer<Event<T>> {
    /**
     * Runs on every change; the event content is never read or marked handled.
     */
    override fun onChanged(event: Event<T>){
            (activity.currentFragment() as? CartStateHolder)?.let { callback ->
                if (callback.lifecycle.currentState >= Lifecycle.State.STARTED) {
                    // The cart adapter is cleared only while its fragment is at least STARTED.
                    callback.adapter.apply {
                        // An empty item list skips the reset and refresh entirely.
                        if (this.items.isNotEmpty()) {
                            if (this.pendingItems.isNotEmpty()) {
                                this.pendingItems.clear()
                            }
                            this.itemSource.reset()
                            this.items.clear()
                            this.notifyDataSetChanged()
                        }
                    }
                }
            }
            // Always runs, whether or not the cart was cleared.
            activity.setState(1)
    }

}
