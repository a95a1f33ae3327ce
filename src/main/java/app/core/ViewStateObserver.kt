/*
 * Switches the favorites fragment to state 4 when consume() returns a non-null value.
 */
package app.core

import androidx.lifecycle.Observer

class ViewStateObserver(
    private val fragment: FavoritesFragment
) : Observer<SingleUseValue<Unit>> {
    override fun onChanged(it: SingleUseValue<Unit>) {
        val value = it.consume()
        if (value != null) {
            fragment.switchState(4)
        }
    }
}
