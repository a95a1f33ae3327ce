/*
 * Refreshes the activity's pages only when take() on the emitted SingleUseValue returns non-null.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shop.ShopActivity

class ShopActivityChangeObserver<T>(
	private val activity: ShopActivity
): Observer<T> {
	override fun onChanged(t: T) {
		if ((t as SingleUseValue<*>).take() == null) return
		activity.refreshPages()
	}
}
