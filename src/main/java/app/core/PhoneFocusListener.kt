package app.core

import android.view.View
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity

/**
 * The phone screen turns off the base class's tap handling, so the number field hides the
 * keyboard itself when it loses focus, and puts the cursor at the end when it gains it.
 */
class PhoneFocusListener(
    private val binding: ActivityChangePhoneNumberBinding,
    private val activity: ChangePhoneNumberActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.editTextPhoneNumber.setSelection(binding.editTextPhoneNumber.length())
        } else {
            UiUtils.hideKeyboard(activity, view)
        }
    }
}
