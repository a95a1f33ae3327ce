/*
 * Shows or hides the cart's minimum-amount message as a Boolean LiveData changes. On true it fills
 * the text with the activity's minimum amount and shows it; on false it hides the text and cancels
 * any running animation.
 */
package app.core

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.cart.CartActivity

internal class MinimumAmountObserver<T>(private val activity: CartActivity) : Observer<Boolean> {
    override fun onChanged(mustReachAmount: Boolean) {
        mustReachAmount.let {
            val binding = activity.binding
            if (it) {
                // The slide-in is hooked only while the view is hidden, so repeated true values
                // add no extra pre-draw listeners.
                if (!binding.textViewMinimumAmount.isVisible) {
                    binding.textViewMinimumAmount.viewTreeObserver.addOnPreDrawListener(SlideInOnPreDraw(binding.textViewMinimumAmount))
                }
                binding.textViewMinimumAmount.isVisible = true
                binding.textViewMinimumAmount.text =
                    activity.getString(R.string.cart_amount_too_low_message, activity.minimumAmount)
            } else {
                binding.textViewMinimumAmount.isVisible = false
                binding.textViewMinimumAmount.animate().cancel()
            }
        }
    }
}
