/*
 * Passes each throwable it receives to the view model's handleError.
 */
package app.core

class ErrorHandlerFunction(private val viewModel : BaseViewModel): (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    viewModel.handleError(p1)
  }
}
