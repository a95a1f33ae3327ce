package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestViewModel

/**
 * The sign-up of the guest form as a block for [RegisterGuestViewModel.registerUser] (ItemClickListener): the
 * fields as typed, trimmed except the password, through the view model's RegisterUserCoroutine.
 */
fun RegisterUserCoroutine(
    model: RegisterGuestViewModel,
    email: CharSequence,
    password: CharSequence,
    firstName: CharSequence,
    lastName: CharSequence,
    phone: CharSequence
): suspend CoroutineScope.() -> Result<Profile> = {
    model.RegisterUserCoroutine(
        email.trim().toString(), password.toString(), firstName.trim().toString(), lastName.trim().toString(),
        phone.trim().toString()
    )
}
