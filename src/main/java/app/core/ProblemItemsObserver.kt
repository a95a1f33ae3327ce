package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.IssueItem

/**
 * Fills the products page: the rows go to the product adapter together with the issues each row
 * can pick from, and the issues also become the reasons header.
 */
class ProblemItemsObserver(private val fragment: ProblemWithItemProductsFragment) :
    Observer<Event<Pair<List<CreditItemSource>, List<IssueItem>>>> {
    override fun onChanged(value: Event<Pair<List<CreditItemSource>, List<IssueItem>>>) {
        val (rows, issues) = value.getContentIfNotHandled() ?: return
        fragment.adapter?.apply {
            mode = fragment.mode
            items.clear()
            items.addAll(rows)
            this.issues.clear()
            this.issues.addAll(issues)
            notifyDataSetChanged()
        }
        fragment.reasonAdapter?.apply {
            items.clear()
            items.addAll(issues)
            notifyDataSetChanged()
        }
    }
}
