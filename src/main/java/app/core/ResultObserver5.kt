/*
 * Reports result code 2 to the host only when getContentIfNotHandled returns content; a null
 * return does nothing.
 */
package app.core

import androidx.lifecycle.Observer

class ResultObserver5(val host: ResultHost) : Observer<Event<Unit>> {
    override fun onChanged(it: Event<Unit>) {
        it.getContentIfNotHandled()?.let {
            run {
                host.handleResult(2)
            }
        }
    }
}
