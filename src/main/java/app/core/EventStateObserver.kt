/*
 * On each emission, casts the value to Event and switches the screen to state 3.
 */
package app.core

import androidx.lifecycle.Observer

class EventStateObserver<T>(val coyote: DeliveryAddressesScreen) : Observer<T> {
    override fun onChanged(t: T) {
        t as Event<*>
        coyote.showState(3)
    }

}
