package app.core

import android.view.View
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

/**
 * Puts the address text in the search field; the clear button shows while it holds text.
 */
class SearchTextObserver(private val activity: AddressMapActivity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.binding.editTextSearch.setText(value)
        activity.binding.ibClear.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
    }
}
