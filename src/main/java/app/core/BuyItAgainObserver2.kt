/*
 * Appends each newly emitted page of products to the buy-it-again list. It passes the page's
 * more-pages flag to the activity, shows the content, and submits the adapter's current items
 * followed by the new ones. Every emitted value is cast to ListUIModel<Product>, so any other
 * value fails the cast.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.buyitagain.BuyItAgainActivity

class BuyItAgainObserver2<T>(private val activity: BuyItAgainActivity): Observer<T>{
    override fun onChanged(t: T) {
        val listUIModel = t as ListUIModel<Product>
        val products = listUIModel.list
        activity.updateHasMore(listUIModel.hasMore)
        activity.showContent()
        val adapter = activity.adapter
        // copy the current items before the new ones are appended
        val storeAdapterItems: MutableList<Product> = adapter.getCurrentList().toMutableList()
        // When the adapter's flag is true it is cleared, and the last current item is dropped
        // before the page is appended. The emptiness check keeps removeAt from running on an empty
        // copy.
        if (adapter.atomicFlag.compareAndSet(true, false) && adapter.getCurrentList().isNotEmpty()) {
            storeAdapterItems.removeAt(storeAdapterItems.size - 1)
        }
        adapter.submitList(storeAdapterItems + products)
    }
}
