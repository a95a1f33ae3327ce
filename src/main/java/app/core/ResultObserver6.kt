/*
 * Calls the fragment listener's onNotified once for each unhandled single-use value; handled
 * content or a null listener does nothing.
 */
package app.core

import androidx.lifecycle.Observer

class ResultObserver6<T>(private val fragment: OrdersHistoryFragment) : Observer<T> {

    override fun onChanged(t: T) {
        (t as SingleUseValue<*>).getContentIfNotHandled()?.also {
            fragment.listener?.onNotified()
        }
    }
}
