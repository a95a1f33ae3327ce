package app.core

import android.view.View
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

/** Puts the address text in the map's search field; the clear button shows while it holds text. */
fun showAddress(activity: AddressMapActivity, text: String) {
    activity.binding.editTextSearch.setText(text)
    activity.binding.ibClear.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
}
