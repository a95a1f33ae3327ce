package app.core

import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity

class ShopDepartmentObserver9<T>(val activity: ShopDepartmentNewActivity) :
    ChangeObserver<T> {

    /**
     * Throws ClassCastException unless value is a ListUIModel.
     */
    override fun onChanged(value: T) {
        val m = value as ListUIModel
        activity.setHasMore(m.hasMore)
        activity.listAdapter().submitList(m.list)
        activity.pagerAdapter().recyclerView.scrollToPosition(0)
        // The page is set to 2, not advanced, because submitList replaces the whole list.
        activity.setPage(2)
    }
}
