/*
 * Casts each value to Event. When getContentIfNotHandled returns non-null content, it sets the
 * activity's state to 3. A value that is not an Event throws ClassCastException.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopinfo.ShopInfoActivity

class ShopInfoObserver2<T : Any>(private val activity: ShopInfoActivity) : Observer<T> {
    override fun onChanged(eventIn: T) {
        val event = eventIn as Event<*>
        val content = event.getContentIfNotHandled() as Unit?
        if (content != null) activity.setState(3)
    }
}
