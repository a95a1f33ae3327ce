/*
 * Ignores the thrown error itself and calls report on the view model's error message.
 */
package app.core

import ru.cynetro.tons.ui.homelocation.HomeLocationViewModel

class HomeLocationErrorHandler(private val model: HomeLocationViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.errorMessage.report()
    }
}
