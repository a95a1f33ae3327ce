/*
 * Observer that switches the favorites fragment to tab 3 whenever getContent on the observed
 * SingleUseValue returns non-null.
 */
package app.core

import androidx.lifecycle.Observer

class CheckoutPaymentsObserver<T>(val fragment: FavoritesFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val value = (t as SingleUseValue<*>).getContent()
        value?.let {
            fragment.selectTab(3)
        }
    }
}
