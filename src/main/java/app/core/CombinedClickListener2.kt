/*
 * One click listener where the target code picks which of six handlers runs. Each handler casts
 * receiver and argument to the types it needs, so a mismatched pair throws ClassCastException on
 * click.
 */
package app.core

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.OrderReplacement
import ru.cynetro.tons.data.model.Promotion
import ru.cynetro.tons.ui.base.bottomsheetmenu.BottomSheetMenuItem
import ru.cynetro.tons.ui.checkout.CheckoutActivity

// target selects which screen's click handling runs
class CombinedClickListener2(
    val receiver: Any?,
    val argument: Any?,
    val target: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (target) {
            0 -> {
                val host = receiver as BottomSheetMenuDialog.Host
                val item = argument as BottomSheetMenuItem
                host.listener.onItemSelected(item.id)
            }
            1 -> {
                val callback = receiver as CartReviewAdapter.Callback
                val lineItem = argument as LineItem
                callback.listener.onLineItemClick(lineItem)
            }
            2 -> {
                // first() throws on an empty list, and only the first promotion is used.
                val promotions = receiver as List<Promotion>
                val activity = argument as CheckoutActivity
                val promotion = promotions.first()
                if (!promotion.applyAutomatically) {
                    val model = activity.viewModel
                    val code = promotion.code
                    // The earlier promo code job is cancelled before its reference is replaced by
                    // the new one.
                    model.promoCodeJob?.cancel()
                    model.promoCodeJob = model.launchRequest(
                        ApplyPromoCodeRequest(model, code),
                        ApplyPromoCodeSuccess(model),
                        ApplyPromoCodeFailure(model)
                    )
                }
            }
            3 -> {
                val holder = receiver as ReplacementViewHolder
                // A null replacement passes a null product to the listener.
                val replacement = argument as OrderReplacement?
                holder.listener?.onProductClick(replacement?.product)
            }
            4 -> {
                val holder = receiver as CheckableHolder
                val fragment = argument as IncorrectInfoDialogFragment
                val box = holder.checkBox
                // Toggle first, so hasCheckedItems sees the new state when the submit button is
                // updated.
                box.isChecked = !box.isChecked
                fragment.updateSubmitButton(fragment.hasCheckedItems())
            }
            else -> {
                val popup = receiver as NotificationPopup
                val notification = argument as Notification
                // v must be an AppCompatImageButton, so a null or any other view fails the cast.
                popup.onNotificationClick(notification, v as AppCompatImageButton, false)
            }
        }
    }
}
