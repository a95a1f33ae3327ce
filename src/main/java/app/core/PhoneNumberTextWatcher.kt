package app.core

import android.text.Editable
import android.text.TextWatcher
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity

class PhoneNumberTextWatcher(private val activity: ChangePhoneNumberActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Null text counts as empty; save is enabled only from 8 characters, so 7 keeps it
        // off.
        val length = s?.length ?: 0
        activity.binding.buttonSave.isEnabled = length >= NUMBER_LENGTH_MIN
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    companion object {
        private const val NUMBER_LENGTH_MIN = 8
    }
}
