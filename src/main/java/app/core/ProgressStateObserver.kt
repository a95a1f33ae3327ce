/*
 * When an event arrives with unhandled content, switches the fragment's screen to its error state:
 * the progress view and data view are hidden and the error view is shown, whatever the content is.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.databinding.FragmentProblemWithItemProductsBinding

class ProgressStateObserver<T>(private val fragment: ProblemWithItemProductsFragment) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled()?.apply {
            val views: FragmentProblemWithItemProductsBinding = fragment.viewBinding

            views.viewProgress.root.hide()
            views.viewData.hide()
            views.viewError.root.show()
        }
    }

}
