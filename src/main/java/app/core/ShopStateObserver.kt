package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shop.ShopActivity

/**
 * Shows the shop's screen state: 1 loading, 2 content, 3 error, 4 no store.
 */
class ShopStateObserver(private val activity: ShopActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.setState(value)
    }
}
