package app.core

import android.view.View
import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity

class ShopDepartmentNewClickAction(@JvmField val activity: ShopDepartmentNewActivity) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        val items = activity.viewModel().filters.items
        // The filter dialog opens only when filter items exist. A null or empty list makes the
        // click do nothing.
        if (!items.isNullOrEmpty()) {
            FilterDialogFragment.newInstance().show(activity.supportFragmentManager, null)
        }
    }

    /** The filters button: the filter sheet opens when the page holds filters ([invoke]). */
    fun onCategoryClicked() = invoke(activity.binding.viewFiltersPanel.buttonFilters)

    /** The cart button: the cart opens. */
    fun onCartClicked() = activity.openCart()
}
