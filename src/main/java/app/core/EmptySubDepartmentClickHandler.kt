package app.core

import android.content.Intent
import android.view.View
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity
import ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity

/**
 * Shows the filter dialog when the current items are not empty.
 */
class EmptySubDepartmentClickHandler (
    private val activity: ShopSubDepartmentActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // isNullOrEmpty treats a null item list like an empty one; neither opens the dialog.
        if (!activity.viewModel.products.value?.list.isNullOrEmpty()) {
            FilterDialogFragment.newInstance().show(activity.supportFragmentManager, null)
        }
    }

    /** The special-request row: the special request screen opens. */
    fun onClickSpecialMiss(view: View) {
        activity.startActivity(Intent(activity, SpecialRequestActivity::class.java))
    }

    /** The other-categories row: the grid closes, back to the categories. */
    fun onClickOtherCategories(view: View) {
        activity.finish()
    }
}
