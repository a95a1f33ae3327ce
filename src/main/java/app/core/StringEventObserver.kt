/*
 * Shows each event's string as a message in the favorites fragment when getContent returns
 * non-null.
 */
package app.core

import androidx.lifecycle.Observer

class StringEventObserver<T>(private val fragment: FavoritesFragment) : Observer<SingleUseValue<String>> {
    override fun onChanged(value: SingleUseValue<String>) {
        value.getContent()?.run {
            Messages.show(fragment, this)
        }
    }
}
