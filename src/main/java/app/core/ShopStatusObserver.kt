/*
 * Moves the store-front fragment to state 4 on any observed change, ignoring the value.
 */
package app.core

import androidx.lifecycle.Observer

class ShopStatusObserver<T>(private val fragment: StoreFrontFragment) : Observer<T> {
    override fun onChanged(value: T) {
        fragment.updateState(4)
    }
}
