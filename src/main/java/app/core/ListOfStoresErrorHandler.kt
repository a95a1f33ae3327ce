/*
 * Error callback that ignores the throwable and sends an event through the view model's errors.
 */
package app.core

import ru.cynetro.tons.ui.listofstores.ListOfStoresViewModel

/**
 * Proxy class for error handling
 */
class ListOfStoresErrorHandler(
    private val model: ListOfStoresViewModel,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        model.errors.sendEvent()
    }
}
