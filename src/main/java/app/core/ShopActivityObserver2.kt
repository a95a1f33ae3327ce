/*
 * On any event, including null or already handled, selects the favorites tab in the shop's bottom
 * navigation.
 */
package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.shop.ShopActivity

class ShopActivityObserver2(
    private val activity: ShopActivity
) : Observer<Event<Unit>?> {
    override fun onChanged(event: Event<Unit>?) {
        activity.viewBinding.bottomNavigationView.selectedItemId = R.id.action_favorites
    }
}
