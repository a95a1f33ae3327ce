/*
 * On each event, asks the home view model to refresh and then hands its error event to
 * ErrorNotifier.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.home.HomeViewModel

internal class HomeRefreshHandler(private val model: HomeViewModel) :
    Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        model.refresh()
        ErrorNotifier.notify(model.errorEvent)
    }
}
