/*
 * Handles each single-use event at most once, calling the fragment's updateState with 1 while the
 * event is still unhandled.
 */
package app.core

import androidx.lifecycle.Observer

internal class StoreFrontLiveDataObserver<T>(private val fragment: DepartmentsFragment) : Observer<SingleUseValue<Unit>> {
        override fun onChanged(event: SingleUseValue<Unit>) {
            event.getContentIfNotHandled()?.let { fragment.updateState(1) }
        }
    }
