/*
 * Shows a message only when consume() on the SingleUseValue returns non-null, treating that value
 * as a String.
 */
package app.core

import androidx.lifecycle.Observer

class SingleUseMessageObserver<T>(val target: MessageHost) : Observer<T?> {
    override fun onChanged(t: T?) {
        (t as SingleUseValue<*>)
            .consume()?.let {
                res ->
                res as String
            target.showMessage(res)
        }
    }
}
