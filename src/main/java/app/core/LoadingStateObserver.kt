/*
 * When the observed event yields content, hides the fragment's progress and list views and shows
 * its error view.
 */
package app.core

import androidx.lifecycle.Observer

class LoadingStateObserver(private val fragment: ProblemWithServicesFragment) : Observer<Event<Unit>> {

    override fun onChanged(event: Event<Unit>) {
        event.getContentIfNotHandled()?.run {
            fragment.listBinding.run {
                viewProgress.root.hide()
                recyclerView.hide()
                viewError.root.show()
            }
        }
    }
}
