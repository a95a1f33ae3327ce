package app.core

import android.text.Editable
import android.text.TextWatcher

/**
 * Clears the email error as soon as the email is edited.
 */
class EmailTextWatcher(private val binding: ForgotPasswordBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        binding.emailInput.error = null
    }
}
