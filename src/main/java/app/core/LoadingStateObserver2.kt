/*
 * Shows the progress view and hides the list while the loading flag is true, and the reverse when
 * it is false.
 */
package app.core

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

class LoadingStateObserver2<T>(private val fragment: ProblemWithServicesFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Does nothing when getContentIfNotHandled returns null; otherwise the error view is
        // hidden in both states.
        @Suppress("UNCHECKED_CAST")
        (value as Event<Boolean>).getContentIfNotHandled()?.let { state ->
            with(fragment.listBinding) {
                viewProgress.root.isVisible = state
                recyclerView.isVisible = !state
                viewError.root.hide()
            }
        }
    }
}
