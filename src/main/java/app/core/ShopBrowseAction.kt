/*
 * On invoke, selects the browse item in the bottom navigation. It does nothing unless the
 * fragment's activity is a ShopActivity whose view binding is present.
 */
package app.core

import com.tons.consumer.R
import ru.cynetro.tons.ui.shop.ShopActivity

class ShopBrowseAction(private val storeFrontFragment: StoreFrontFragment) : Function0<Unit> {
    override fun invoke() {
        val fragment = storeFrontFragment
        val parentActivity = fragment.activity
        (parentActivity as? ShopActivity)?.viewBinding?.bottomNavigationView?.selectedItemId = R.id.action_browse
    }
}
