/*
 * Builds a text watcher for the address map search field that toggles the clear button and starts
 * address searches as the user types. Only afterTextChanged does any work, and the other two
 * callbacks are left empty.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapSearchActivity

fun AddressMapSearchWatcher(binding: AddressMapSearchBinding, activity: AddressMapSearchActivity) =
    object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            binding.ibClear.visibility = if (s.toString().length > 0) View.VISIBLE else View.GONE
            // A search starts only from three characters: "ab" shows the clear button but sends
            // nothing, while "abc" sends a request.
            if (s.toString().length >= 3) {
                val viewModel = activity.viewModel
                val query = s.toString()
                // Results are posted into the view model's searchResults, and failures go to
                // SearchErrorHandler.
                viewModel.launchRequest(
                    { SearchAddresses(viewModel, query) },
                    PostSearchResults(viewModel.searchResults),
                    SearchErrorHandler(viewModel)
                )
            }
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }
