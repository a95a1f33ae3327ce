/*
 * Calls the given CartFragment's refresh each time an observed Event yields a non-null
 * contentIfNotHandled.
 */
package app.core

import androidx.lifecycle.Observer
import kotlin.Unit

class FragmentRefreshObserver<T> (val fragment: CartFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        (it as Event<Unit>)?.contentIfNotHandled?.let { _ ->
            fragment.refresh()
        }
    }
}
