/*
 * Casts each observed value to MainCategoryWithProducts and shows it. The activity switches to
 * state 2 and hides loading, and both adapters receive the same data list.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.MainCategoryWithProducts
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentActivity

class ShopDepartmentProductsObserver<T>(
    private val activity: ShopDepartmentActivity,
) : Observer<T> {
    override fun onChanged(value: T) {
        // A value of any other type fails this cast with a ClassCastException.
        val products = value as MainCategoryWithProducts
        with(activity) {
            showState(2)
            hideLoading()
            productsAdapter.setItems(products.data)
            ribbonAdapter.setData(products.data)
        }
    }
}
