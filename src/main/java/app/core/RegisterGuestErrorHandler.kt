/*
 * Parses a failure into an API error and reports it through the view model's errors.
 */
package app.core

import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestViewModel

class RegisterGuestErrorHandler(val model: RegisterGuestViewModel) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        ErrorNotifier.notify(model.errors, ApiErrorParser.parse(e))
    }
}
