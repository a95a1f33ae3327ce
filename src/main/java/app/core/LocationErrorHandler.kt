/*
 * Error callback that ignores the throwable and shows the view model's error view through
 * ErrorNotifier.
 */
package app.core

import ru.cynetro.tons.ui.homelocation.HomeLocationViewModel

class LocationErrorHandler(val model: HomeLocationViewModel) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        ErrorNotifier.showError(model.errorView)
    }
}
