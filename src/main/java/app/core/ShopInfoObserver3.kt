/*
 * Calls the shop info activity's handleAction(3) only when getContentIfNotHandled yields non-null
 * content; the string is unused.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopinfo.ShopInfoActivity

class ShopInfoObserver3(private val activity: ShopInfoActivity) : Observer<Event<String>> {
    override fun onChanged(it: Event<String>) {
        it.getContentIfNotHandled()?.let { activity.handleAction(3) }
    }
}
