/*
 * Ignores the received throwable and notifies ErrorNotifier of the view model's errorSource
 * instead.
 */
package app.core

import ru.cynetro.tons.ui.homelocation.HomeLocationViewModel

class HomeLocationErrorHandler2(
  private val `model`: HomeLocationViewModel,
) : (Throwable) -> Unit {
  override operator fun invoke(th: Throwable) {
        ErrorNotifier.notify(this.model.errorSource)
  }
}
