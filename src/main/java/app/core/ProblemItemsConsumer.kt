/*
 * Acts as a function object that passes each received issue list to the view model's issues holder
 * through update.
 */
package app.core

import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWithItemViewModel

class ProblemItemsConsumer(
    val model: ProblemWithItemViewModel
) : (List<IssueItem>) -> Unit {
    override fun invoke(list: List<IssueItem>) {
        model.issues.update(list)
    }
}
