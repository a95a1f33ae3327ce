/*
 * Shows each string from an observed Event as an error on the departments fragment. Events already
 * consumed are skipped.
 */
package app.core

import androidx.lifecycle.Observer

class LiveStringObserver<T>(private val departmentsFragment: DepartmentsFragment) : Observer<T> {

    override fun onChanged(t: T) {
            (t as Event<*>).getContentIfNotHandled()?.let {
                showError(departmentsFragment, it as String)
            }
    }
}
