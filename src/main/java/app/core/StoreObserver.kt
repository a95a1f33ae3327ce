package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.jsonapi.Store

class StoreObserver<T>(private val fragment: ListOfStoresFragment) : Observer<T> {
    /**
     * Casts to Event first; a payload that is not a Store throws ClassCastException.
     */
    override fun onChanged(o1: T) {
        // The chosen store becomes the customer's store and its shop opens.
        (o1 as Event<*>).getContentIfNotHandled()?.let { store -> fragment.openShop(store as Store) }
    }
}
