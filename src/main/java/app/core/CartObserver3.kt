/*
 * Reacts to a cart event that has not been handled yet. It finds the adapter position of the first
 * item that is not a reducing-progress item and, unless the cart onboarding flag is set, posts an
 * AnimationRunnable for that position.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cart.CartActivity

class CartObserver3<T>(private val activity: CartActivity) : Observer<T> {
    override fun onChanged(t: T) {
        if ((t as Event<*>).getContentIfNotHandled() != null) {
            val index: Int? =
                activity.cartAdapter?.let { adapter ->
                    adapter.items.firstOrNull { it !is CartItem.ReducingProgressCartItem }?.let {
                        val pos = adapter.findPosition(it)
                        // A -1 position counts as not found, like a missing adapter or no matching
                        // item, so nothing is posted.
                        if (pos == -1) null else pos
                    }
                }

            if (index != null) {
                if (!activity.preferenceHelper.preferences.getBoolean(
                        "ru.cynetro.tons.data.local.PreferenceHelper.KEY_CART_ON_BOARDING_SHOWN",
                        false
                    )
                ) {
                    // Posting to the root view runs the runnable later on the UI thread, not
                    // inside this callback.
                    activity.binding.root.post(AnimationRunnable(index, activity, 0))
                }
            }
        }
    }
}
