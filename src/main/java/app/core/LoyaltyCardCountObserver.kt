/*
 * Consumes each card id event once, drops every adapter item with that id, refreshes only if
 * something was removed, and sets fragment view state 4 whenever no items remain.
 */
package app.core

import androidx.lifecycle.Observer

class LoyaltyCardCountObserver<T>(private val fragment: LoyaltyCardListFragment) : Observer<Event<Int>> {

    override fun onChanged(value: Event<Int>) {
        value.getContentIfNotHandled()?.let { cardId ->
            val adapter = fragment.loyaltyCardListAdapter
            if (adapter.items.removeAll { it.id == cardId }) {
                adapter.notifyDataSetChanged()
            }
            if (fragment.loyaltyCardListAdapter.itemCount == 0) {
                fragment.setViewState(4)
            }
        }
    }

}
