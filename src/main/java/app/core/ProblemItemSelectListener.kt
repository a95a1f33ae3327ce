/*
 * Handles the choice of a problem type in the compensation bottom sheet: it hides the activity's
 * problem dialog and submits the problem with the item, comment and photos the activity has
 * stored.
 */
package app.core

import android.app.Dialog
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity

class ProblemItemSelectListener(private val componentActivity: ProblemWIthItemActivity) :
    CompensationBottomSheet.ItemListener {

    override fun onItemSelected(problemType: IssueItem) {
        componentActivity.problemDialog?.hide()
        // If the intent extras are missing, the grade falls back to 1 and the order id to 0.
        componentActivity.viewModel().submitProblem(
            problemType,
            componentActivity.problemItem,
            componentActivity.problemComment,
            componentActivity.problemPhotos,
            componentActivity.intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_GRADE", 1),
            componentActivity.intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", 0)
        )
    }
}
