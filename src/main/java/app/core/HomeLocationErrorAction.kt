/*
 * Ignores the given error and fires the view model's error event through EventSignals.
 */
package app.core

import ru.cynetro.tons.ui.homelocation.HomeLocationViewModel

class HomeLocationErrorAction(private val model: HomeLocationViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        EventSignals.fire(model.errorEvent)
    }
}
