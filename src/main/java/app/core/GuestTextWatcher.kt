package app.core

import android.text.Editable
import android.text.TextWatcher
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity

/**
 * Clears the errors of the sign-in form as soon as either field is edited.
 */
class GuestTextWatcher(private val activity: SignInGuestActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        activity.binding.tilEmailSignInGuest.error = null
        activity.binding.tilPasswordSignInGuest.error = null
    }
}
