/*
 * Marks the index read from a single-use value as checked in the fragment's adapter and redraws
 * the list; null content is ignored.
 */
package app.core

import androidx.lifecycle.Observer

internal class LoyaltyCardListObserver<T>(
    private val fragment: LoyaltyCardListFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val dValue = (value as SingleUseValue<Int>).content() ?: return
        val adapter = fragment.loyaltyCardListAdapter
        adapter.checkedItems.put(dValue, true)
        adapter.notifyDataSetChanged()
    }
}
