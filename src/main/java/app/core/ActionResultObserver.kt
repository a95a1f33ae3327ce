/*
 * Reacts to a one-shot event by switching the departments fragment to state 3, at most once per
 * event.
 */
package app.core

import androidx.lifecycle.Observer

class ActionResultObserver(private val fragment: DepartmentsFragment) : Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        if (event.getContentIfNotHandled() != null) {
            fragment.showState(3)
        }
    }
}
