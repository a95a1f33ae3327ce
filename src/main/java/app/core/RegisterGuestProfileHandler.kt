/*
 * Ignores the received profile and calls report on the view model's pending message whenever a
 * profile arrives.
 */
package app.core

import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestViewModel

class RegisterGuestProfileHandler(private val model: RegisterGuestViewModel) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        model.pendingMessage.report()
    }
}
