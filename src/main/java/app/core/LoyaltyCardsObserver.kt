/*
 * Replaces a LoyaltyCardListFragment adapter's contents with each observed card list, then redraws
 * the whole list. Any entry whose id matches the card the fragment currently holds is replaced by
 * that held card.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.LoyaltyCard

class LoyaltyCardsObserver<T>(private val fragment: LoyaltyCardListFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val newData = t as List<LoyaltyCard>
        fragment.run {
            if (newData.isEmpty().not()) {
                // Example: data [id 1, id 2] with a held card of id 2 becomes [id 1, held card].
                fragment.loyaltyCard?.also { loyaltyCard ->
                    // Replace the card with the same id by the currently held one
                    val newItems = mutableListOf<LoyaltyCard>().apply {
                        addAll(newData)
                        // Setting by index inside forEachIndexed does not change the list size, so
                        // iteration still covers every entry.
                        forEachIndexed { index, searchingLoyaltyCard ->
                            if (searchingLoyaltyCard.id == loyaltyCard.id) {
                                this[index] = loyaltyCard
                            }
                        }
                    }
                    loyaltyCardListAdapter.items.clear()
                    loyaltyCardListAdapter.items.addAll(newItems)
                    loyaltyCardListAdapter.notifyDataSetChanged()
                } ?: run {
                    loyaltyCardListAdapter.items.clear()
                    loyaltyCardListAdapter.items.addAll(newData)
                    loyaltyCardListAdapter.notifyDataSetChanged()
                }
            } else {
                // Empty data clears the adapter.
                loyaltyCardListAdapter.items.clear()
                loyaltyCardListAdapter.notifyDataSetChanged()
            }
        }
    }
}
