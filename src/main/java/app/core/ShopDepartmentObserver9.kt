/*
 * Fills the department screen with a new page of products on each change. It updates the has-more
 * flag, submits the list, scrolls to the top and switches to the list state.
 */
package app.core

import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity

class ShopDepartmentObserver9<T>(val activity: ShopDepartmentNewActivity) :
    ChangeObserver<T> {

    override fun onChanged(value: T) {
        // The cast to Product elements is unchecked.
        val m = value as ListUIModel<Product>
        activity.setHasMore(m.hasMore)
        activity.listAdapter().submitList(m.list)
        activity.pagerAdapter().recyclerView.scrollToPosition(0)
        // State 2: the list shows (the loading or error view goes).
        activity.setPage(2)
    }
}
