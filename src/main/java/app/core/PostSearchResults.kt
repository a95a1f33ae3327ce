package app.core

import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.PlacesSuggestion

/** Shows the places a typed search found: they become the screen's suggestions (call on the main thread). */
class PostSearchResults(private val results: MutableLiveData<List<PlacesSuggestion>>) : (List<PlacesSuggestion>) -> Unit {
    override fun invoke(suggestions: List<PlacesSuggestion>) {
        results.value = suggestions
    }
}
