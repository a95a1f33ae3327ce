/*
 * Copies each observed store into the host's store property, so the host always holds the latest
 * value.
 */
package common

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.jsonapi.Store

class StoreObserver(private val storeHost: StoreHost) : Observer<Store> {
    override fun onChanged(store: Store) {
        storeHost.store = store
    }
}
