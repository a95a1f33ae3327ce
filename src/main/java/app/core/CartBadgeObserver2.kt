/*
 * Shows the fragment's error state whenever getContentIfNotHandled yields content; the content
 * itself is never read.
 */
package app.core

import androidx.lifecycle.Observer

class CartBadgeObserver2<T>(private val fragment: ShopDepartmentFragment) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled()?.let {
            fragment.showState(UiState.ERROR)
        }
    }
}
