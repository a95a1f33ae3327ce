package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.shop.ShopActivity

class ShopPromoObserver(val activity: ShopActivity) : Observer<ShopState> {
    override fun onChanged(it: ShopState) {
        run {
            val store = it.store
            // With no store, the promo item keeps its current visibility; a false or null flag
            // hides it.
            if (store != null) {
                activity.binding().navigationView.menu.findItem(R.id.action_promo).isVisible = store.promotionDepartmentEnabled == true
            }
        }
    }
}
