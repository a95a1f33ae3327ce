/*
 * Casts each value to Event, so other types throw, and refreshes cards once per unhandled event.
 */
package app.core

import androidx.lifecycle.Observer

class CartChangeObserver<T>(private val fragment: LoyaltyCardListFragment) : Observer<T> {

    override fun onChanged(value: T) {
        (value as Event<*>).contentIfNotHandled?.let { fragment.refreshCards(1) }
    }
}
