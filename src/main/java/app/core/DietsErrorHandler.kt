/*
 * Error callback for DietsViewModel: it clears the loading state, then posts the mapped error
 * message to the error state.
 */
package app.core

import ru.cynetro.tons.ui.diets.DietsViewModel

class DietsErrorHandler(private val model: DietsViewModel) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    ErrorNotifier.clear(model.loading)
    ErrorNotifier.show(model.errorState, ErrorMessageMapper.map(error))
  }
}
