/*
 * Locks the next button and shows the progress bar and pager overlay while loading, and reverses
 * all of this afterwards.
 */
package app.core

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity

class ProblemItemLoadingObserver<T>(private val activity: ProblemWIthItemActivity) : Observer<T> {
    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        (value as Event<Boolean>).getContentIfNotHandled()?.let { isLoading ->
            with(activity.views) {
                nextButton.isEnabled = !isLoading
                // Blank while loading; afterwards the label is read again from the string resource
                // rather than from a saved value.
                nextButton.text = if (isLoading) "" else activity.getString(R.string.order_rating_next)
                viewProgressBar.isVisible = isLoading
                // Shown and hidden together with the progress bar.
                viewPagerHover.isVisible = isLoading
            }
        }
    }
}
