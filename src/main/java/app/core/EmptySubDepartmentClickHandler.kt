package app.core

import android.view.View
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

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
}
