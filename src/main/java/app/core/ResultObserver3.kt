/*
 * Switches OrdersHistoryFragment to tab 3 once per event; events already handled are ignored, and
 * values must be Events.
 */
package app.core

import androidx.lifecycle.Observer

class ResultObserver3<T>(
  private val fragment: OrdersHistoryFragment,
) : Observer<T> {

  override fun onChanged(t: T) {
    (t as Event<*>).getContentIfNotHandled()?.also {
      with(fragment) {
        selectTab(3)
      }
    }
  }
}
