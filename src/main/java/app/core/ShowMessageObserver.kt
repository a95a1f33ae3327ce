/*
 * Toasts an event's content on the loyalty card list; the content is cast to String.
 */
package app.core

import androidx.lifecycle.Observer

class ShowMessageObserver<T>(private val fragment: LoyaltyCardListFragment) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled()?.let {
            fragment.showToast(it as String)
        }
    }
}
