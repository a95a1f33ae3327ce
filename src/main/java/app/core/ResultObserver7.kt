/*
 * Shows fragment state 3 for each new event and skips events that were already handled.
 */
package app.core

import androidx.lifecycle.Observer

class ResultObserver7<T : Any>(private val fragment: ShopDepartmentFragment) : Observer<Event<Unit>> {
    override fun onChanged(it: Event<Unit>) {
        it.getContentIfNotHandled()?.let {
            fragment.showState(3)
        }
    }
}
