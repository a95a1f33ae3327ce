/*
 * Turns any thrown error into a call on the view model's error event.
 */
package app.core

import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWithItemViewModel

class ErrorHandler2(val model: ProblemWithItemViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        model.errorEvent.call()
    }
}
