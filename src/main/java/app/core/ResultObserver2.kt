/*
 * Shows state 3 on the fragment whenever consuming an event yields a value.
 */
package app.core

import androidx.lifecycle.Observer

class ResultObserver2<T> (val creditFragment: CreditFragment) : Observer<Event<T>> {
  override fun onChanged(event: Event<T>) {
    event.consume()?.let {
      creditFragment.showState(3)
    }
  }
}
