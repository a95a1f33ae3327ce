package app.core

import androidx.lifecycle.Observer

class StateObserver2<T>(private val storeFront: StoreFrontFragment) : Observer<T?> {
    override fun onChanged(value: T?) {
        // The value itself is not used; only its type is checked
        value as SingleUseValue<*>
        // The cast above throws for null or any other type.
        storeFront.updateState(3)
    }

}
