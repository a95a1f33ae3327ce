/*
 * Keeps the map search screen's suggestion list in step with observed data. Each emitted value is
 * read as a list of place suggestions. It toggles between the list and the empty state, then
 * copies the suggestions into the activity's list and on into the adapter before redrawing.
 */
package app.core

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapSearchActivity
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.PlacesSuggestion

class AddressSuggestionsObserver<T>(private val activity: AddressMapSearchActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val placesSuggestions = t as List<PlacesSuggestion>
        // Exactly one of the recycler and the empty-state view is shown, depending on whether any
        // suggestions arrived.
        activity.binding.recyclerViewSuggestions.isVisible = placesSuggestions.isNotEmpty()
        activity.binding.llEmptyState.isGone = placesSuggestions.isNotEmpty()
        activity.suggestions.clear()
        activity.suggestions.addAll(placesSuggestions)
        // lateinit: throws if the adapter has not been created yet
        val addressSuggestionsAdapter = activity.addressSuggestionsAdapter
        // The adapter's items are copied from activity.suggestions, so both lists hold the same
        // entries after every change.
        addressSuggestionsAdapter.items.clear()
        addressSuggestionsAdapter.items.addAll(activity.suggestions)
        addressSuggestionsAdapter.notifyDataSetChanged()
    }
}
