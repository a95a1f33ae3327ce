/*
 * Serves several screens with one listener type: peek picks the branch, and target and argument
 * are cast to what that branch needs, so the three values must be built to match. Branches clear
 * and refocus a search field, forward a filter, product, image or notification to its adapter, or
 * pass a status string to a ViewOrderStatus listener.
 */
package app.core

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.OrderProduct
import ru.cynetro.tons.data.model.ProductImage
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapSearchActivity
import ru.cynetro.tons.ui.views.ViewOrderStatus

// Shared click listener; peek selects which handler runs
class CombinedClickListener(private val target: Any, private val argument: Any?, private val peek: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (peek) {
            0 -> {
                // peek 0: target is the search bar binding and argument the activity used to show
                // the keyboard.
                val binding = target as SearchBarBinding
                val activity = argument as AddressMapSearchActivity
                with(binding) {
                    searchInput.text?.clear()
                    searchInput.requestFocus()
                    showKeyboard(activity, searchInput)
                }
            }
            1 -> {
                (target as FiltersAdapter).onFilterClick(argument as FilterItem)
            }
            2 -> {
                // Nullable casts: a null product sends null to onProductClick, and a missing
                // listener skips the call.
                val product = argument as OrderProduct?
                with(target as OrderProductsAdapter) {
                    listener?.onProductClick(product?.product)
                }
            }
            3 -> {
                val image = argument as ProductImage
                with(target as ProductImagesAdapter) {
                    callback?.invoke(image.image)
                }
            }
            // The clicked view is passed on as well, so it must be an AppCompatImageButton.
            4 -> {
                (target as NotificationsAdapter).onNotificationClick(
                    argument as Notification,
                    view as AppCompatImageButton,
                    false
                )
            }
            else -> {
                // Any peek other than 0 to 4, negatives included, ends up here.
                val status = argument as String?
                with(target as ViewOrderStatus) {
                    listener?.onStatusClick(status)
                }
            }
        }
    }
}
