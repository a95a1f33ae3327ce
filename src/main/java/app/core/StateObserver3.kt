/*
 * Moves the cart state holder to state 3 on every event, ignoring its content.
 */
package app.core

import androidx.lifecycle.Observer
import o.CartStateHolder

class StateObserver3(private val state: CartStateHolder) : Observer<Any> {
    override fun onChanged(it: Any) {
        it as Event<*>
        state.updateState(3)
    }
}
