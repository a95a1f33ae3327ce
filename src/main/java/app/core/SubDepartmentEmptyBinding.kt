package app.core

import android.view.View
import androidx.core.view.isVisible

/** The product grid's special-request and other-categories rows, as ShopSubDepartmentObserver binds them. */
class SubDepartmentEmptyBinding(val specialMiss: Row, val otherCategories: Row) {
    /** One row: the view that takes the tap. */
    class Row(val view: View)
}

/** The product grid's loading view, as SubDepartmentObserver sets it: 0 hides it, 1 shows it. */
class SubDepartmentProgress(private val loading: ViewLoadingBinding) {
    fun setState(state: Int) {
        loading.root.isVisible = state == 1
    }
}

/** The grid's loading view ([SubDepartmentProgress]). */
val ActivityShopSubDepartmentBinding.progress: SubDepartmentProgress
    get() = SubDepartmentProgress(viewLoading)
