/*
 * Rebuilds the credit fragment's list whenever a credit summary event arrives with content. It
 * resets the fragment's state, switches the view to child 2 and refills the adapter with a title
 * and the current status row. A credit history section follows only when there are credits.
 */
package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.data.model.CreditSummary

internal class CreditSummaryObserver2<T>(private val fragment: CreditFragment) : Observer<Event<CreditSummary>> {
    override fun onChanged(it: Event<CreditSummary>) {
        it.consume()?.let { creditSummary ->
            with(fragment) {
                resetState()
                displayedChild = 2
                adapter?.run {
                    items.clear()
                    // Row types: 0 title, 1 current status, 2 credit, 3 bottom space
                    addRow(0, R.string.credit_current_credit_status)
                    addRow(1, creditSummary)
                    // A null credits object or a totalCount of zero skips the whole history
                    // section, including the bottom space row.
                    if ((creditSummary.credits?.totalCount ?: 0) > 0) {
                        addRow(0, R.string.credit_history)
                        creditSummary.credits?.data?.forEach { credit ->
                            addRow(2, credit)
                        }
                        addRow(3, null)
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }
}
