/*
 * When the observed list changes, hides the keyboard, shows the suggestions view and reloads the
 * suggestion adapter with the current search text.
 */
package app.core

import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import ru.cynetro.tons.ui.search.SearchActivity

class SearchSuggestionsObserver<T>(
    private val activity: SearchActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        // Unchecked cast: t is used as a list of strings.
        val data = t as List<String>
        activity.hideKeyboard()

        activity.binding().viewSuggestions.show()
        with(activity.suggestionPresenter()) {
            query = activity.binding().searchToolbar.editTextSearch.text.toString()
            // Clearing the list and notifying before submitting the new one makes every row rebind
            // with the new query, even when the strings are the same as before.
            submitList(null)
            notifyDataSetChanged()
            submitList(data)
        }
    }
}
