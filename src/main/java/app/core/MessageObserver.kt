/*
 * Shows each event's message on the fragment once; already-handled events display nothing.
 */
package app.core

import androidx.lifecycle.Observer

class MessageObserver(val fragment: ShopDepartmentFragment) : Observer<Event<String>> {
    override fun onChanged(value: Event<String>?) {
        value!!.getContentIfNotHandled()?.let { message ->
            MessageDisplay.show(fragment, message)
        }
    }
}
