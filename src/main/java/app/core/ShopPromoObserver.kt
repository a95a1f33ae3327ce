/*
 * Shows or hides the promo item in the bottom navigation from each store emission.
 */
package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.ui.shop.ShopActivity

class ShopPromoObserver(val activity: ShopActivity) : Observer<Store?> {
    override fun onChanged(it: Store?) {
        run {
            val store = it
            // A null store leaves visibility unchanged. A null or false promotionDepartmentEnabled
            // hides the item, because only true shows it.
            if (store != null) {
                activity.viewBinding.bottomNavigationView.menu.findItem(R.id.action_promo).isVisible = store.promotionDepartmentEnabled == true
            }
        }
    }
}
