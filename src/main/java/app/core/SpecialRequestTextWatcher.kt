/*
 * Passes the product-name layout to clearErrors after each text change, while the before and
 * during callbacks stay empty.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity

class SpecialRequestTextWatcher(private val activity: SpecialRequestActivity, private val binding: SpecialRequestBinding)  : TextWatcher {

    /**
     * Runs after every edit, including programmatic ones.
     */
    override fun afterTextChanged(editable: Editable?) {
        clearErrors(binding.tilProductName)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

}
