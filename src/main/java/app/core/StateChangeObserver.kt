/*
 * Observer that switches the fragment to page 3 on an unhandled Event; handled events change
 * nothing.
 */
package app.core

import androidx.lifecycle.Observer

class StateChangeObserver<T>(private val fragment : ShopDepartmentFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val shopCartState = (value as Event<*>).contentIfNotHandled()
        if (shopCartState != null) {
            fragment.setPage(3)
        }
    }
}
