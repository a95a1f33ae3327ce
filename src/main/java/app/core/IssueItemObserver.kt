package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.IssueItem

class IssueItemObserver(private val fragment: ProblemWithItemProductsFragment) : Observer<Event<IssueItem>> {
    override fun onChanged(event: Event<IssueItem>) {
        event.getContentIfNotHandled()?.let {
            // Counts each unhandled IssueItem in the reasons header; nothing happens while the
            // fragment's reason adapter is null.
            fragment.reasonAdapter?.increment(it)
        }
    }
}
