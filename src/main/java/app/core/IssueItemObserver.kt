package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.IssueItem

class IssueItemObserver(private val fragment: ProblemWithItemProductsFragment) : Observer<Event<IssueItem>> {
    override fun onChanged(event: Event<IssueItem>) {
        event.getContentIfNotHandled()?.let {
            // Binds each unhandled IssueItem; nothing happens while the fragment's adapter is
            // null.
            fragment.adapter?.bind(it)
        }
    }
}
