package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

class ShopListObserver<T>(
    private val activity: ShopSubDepartmentActivity,
) : Observer<T> {
    override fun onChanged(value: T) {
        // The value must be a ListUIModel or the cast throws. hasMore is set before the list is
        // added.
        val list = value as ListUIModel<Product>
        activity.adapterSetHasMore(list.hasMore)
        activity.adapter.addPage(list.list)
    }
}
