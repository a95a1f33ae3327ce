/*
 * Switches the loyalty card list fragment to tab index 2 when an event yields content not yet
 * handled.
 */
package app.core

import androidx.lifecycle.Observer

class SubscriptionObserver<T>(val fragment: LoyaltyCardListFragment) : Observer<Event<*>> {
    override fun onChanged(value: Event<*>) {
        value.getContentIfNotHandled()?.let {
            fragment.selectTab(2)
        }
    }
}
