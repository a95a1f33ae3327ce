/*
 * Error callback that discards the throwable and posts an event through the view model's
 * _errorEvent.
 */
package app.core

import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel

class ProblemWithItemProductsErrorHandler(
    private val model: ProblemWithItemProductsViewModel,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        model._errorEvent.postEvent()
    }
}
