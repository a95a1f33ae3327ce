/*
 * Calls updateState(1) on the fragment only when consume() on the observed event returns non-null
 * content.
 */
package app.core

import androidx.lifecycle.Observer

class EventObserver<T>(val fragment: CreditFragment) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        event.consume()?.let {
            fragment.updateState(1)
        }
    }

}
