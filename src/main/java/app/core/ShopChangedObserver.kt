/*
 * Switches the shop's bottom navigation to the promo item on each store front update and ignores
 * the model's content.
 */
package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.shop.ShopActivity

class ShopChangedObserver(private val activity: ShopActivity) : Observer<StoreFrontModel> {
    override fun onChanged(t: StoreFrontModel) {
        activity.viewBinding.bottomNavigationView.selectedItemId = R.id.action_promo
    }
}
