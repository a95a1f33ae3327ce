/*
 * Copies a cart totals model into the cart screen each time it changes: the header logo, store
 * name, product price and total price. It also stores the address, pickup flag and minimum amount
 * on the activity, and sets the header status text for a closed or busy store.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.cart.CartActivity

class CartStateObserver(private val activity: CartActivity) : Observer<TotalsModel> {
    override fun onChanged(state: TotalsModel) = state.let { model ->
        activity.binding.let { binding ->

            val logoUrl = model.storeIcon
            val logoView = binding.header.logoView
            if (logoUrl != null) {
                logoView.loadImage(logoUrl)
            }
            // The logo is hidden whenever the model has no URL, and no image load is started then.
            logoView.visibility = if (logoUrl != null) View.VISIBLE else View.GONE

            binding.header.storeName.text = model.store
            binding.header.price.text = activity.getString(R.string.kd_price, model.productCost)
            binding.totalPrice.text = activity.getString(R.string.kd_price, model.totalCost)

            val address = model.address
            val isPickup = model.isPickup
            // These three values are only stored on the activity; nothing in this observer
            // displays them.
            activity.address = address
            activity.isPickup = isPickup
            activity.minimumAmount = model.minimumAmount

            val storeStatus = model.storeStatus
            // For OPEN the status text keeps whatever it held before; any status other than CLOSED
            // or BUSY returns from the let block before the text is set, so it also keeps its
            // previous text.
            if (storeStatus != StoreStatus.OPEN) {
                val statusText = when (storeStatus) {
                    StoreStatus.CLOSED -> activity.getString(R.string.store_closed)
                    StoreStatus.BUSY -> activity.getString(R.string.store_busy)
                    else -> return@let
                }
                binding.header.status.text = statusText
            }
        }
    }
}
