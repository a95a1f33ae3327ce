/*
 * Tells the list fragment to switch to state 4 whenever an observed event's content is still
 * unhandled.
 */
package app.core

import androidx.lifecycle.Observer

internal class ActivityChangeObserver<T>(private val fragment: LoyaltyCardListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if ((value as Event<*>).getContentIfNotHandled() != null) {
            fragment.updateState(4)
        }
    }
}
