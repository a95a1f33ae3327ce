/*
 * Calls the fragment's updateState with 1 on every event, whatever its content.
 */
package app.core

import androidx.lifecycle.Observer

internal class StateObserver(private val fragment: ShopDepartmentFragment) : Observer<Event<*>> {
    override fun onChanged(event: Event<*>) {
        fragment.updateState(1)
    }
}
