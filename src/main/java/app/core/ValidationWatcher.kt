package app.core

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity

/**
 * Clears the required-field mark of the watched field once the user edits it; edits made while
 * the screen fills the fields from an address are ignored.
 */
class ValidationWatcher(
    private val activity: AddressEditActivity,
    private val editText: EditText
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (activity.isUpdating) return
        // A TextInputEditText sits in a frame inside its TextInputLayout.
        (editText.parent?.parent as? TextInputLayout)?.error = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
