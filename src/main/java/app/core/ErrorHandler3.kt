/*
 * Handles any throwable by calling notify on the view model's errorContext.
 */
package app.core

class ErrorHandler(private val viewModel: OrderViewModelBase) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.errorContext.notify()
    }

}
