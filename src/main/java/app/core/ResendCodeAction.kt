package app.core

import ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel

/**
 * Run once a delete of the phone list's screen is over (PhoneNumberDeleteHandler): the list is fetched again,
 * so the screen shows the server's phones, the default one checked.
 */
class ResendCodeAction(private val model: PhoneNumberViewModel) : () -> Unit {
    override fun invoke() {
        model.retrieveAllPhones()
    }
}
