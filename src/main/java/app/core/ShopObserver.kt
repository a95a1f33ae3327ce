/*
 * Opens page 1 of the ListOfStoresFragment once per Unit event. Events already handled are
 * ignored.
 */
package app.core

import androidx.lifecycle.Observer

class ShopObserver<T>(private val fragment: ListOfStoresFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val event = (value as Event<Unit>).getContentIfNotHandled()
        if (event != null) {
            fragment.openPage(1)
        }
    }
}
