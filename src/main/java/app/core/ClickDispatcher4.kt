/*
 * A single click listener that serves several screens. The index picks a branch, and that branch
 * casts receiver and argument to the pair of types it expects, then acts on the click. If the
 * index does not match the objects passed at construction, the click fails with
 * ClassCastException.
 */
package app.core

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageButton
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.OrderItem
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.entercreditamount.EnterCreditAmountActivity
import ru.cynetro.tons.ui.productdetail.views.ProductDetailHeaderViewGroup
import ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity
import app.core.NotificationAdapter.NotificationViewHolder

class ClickDispatcher4(@JvmField val receiver: Any, @JvmField val argument: Any, @JvmField val index: Int) : View.OnClickListener {


    override fun onClick(v: View?) {
        when (index) {

            // Line items without a product do nothing; otherwise the product goes to the holder's
            // listener.
            0 -> {
                val lineItem = receiver as LineItem
                val holder = argument as CartReviewAdapter.ProductViewHolder
                lineItem.product?.let { holder.listener.onProductClick(it) }
            }


            // The raw input text is passed on as a string, unparsed.
            1 -> {
                val fragment = receiver as EnterCreditAmountActivity
                val binding = argument as CreditAmountBinding
                val text = binding.amountInput.text
                fragment.setAmount(text.toString())
            }

            2 -> {
                val fragment = receiver as OrderDetailFragment
                val order = argument as OrderItem
                fragment.listener?.onOrderClick(order)
            }

            // Flips the checkbox in code, then re-checks the form so the submit state follows the
            // new checked value.
            3 -> {
                val holder = receiver as CheckBoxHolder
                val fragment = argument as CustomerCreditDialogFragment
                val checkBox: CheckBox = holder.checkBox
                checkBox.isChecked = !checkBox.isChecked
                fragment.updateSubmitState(fragment.isFormValid())
            }


            // The favorite flag is toggled before the callback runs, so the callback sees the
            // updated product. With a null callback, only the flag changes.
            4 -> {
                val product = receiver as Product
                val view = argument as ProductDetailHeaderViewGroup
                product.toggleFavorite()
                val callback = view.callback
                callback?.invoke(product)
            }

            5 -> {
                val presenter = receiver as SuggestionPresenter
                val suggestedRequest = argument as String
                presenter.callback?.invoke(suggestedRequest)
            }

            6 -> {
                val viewHolder = receiver as NotificationViewHolder
                val notification = argument as Notification
                // The clicked view is cast and passed on, so this listener has to be attached to
                // an AppCompatImageButton.
                viewHolder.bindAction(notification, v as AppCompatImageButton, false)
            }

            else -> {
                val activity = receiver as SpecialRequestActivity
                val binding = argument as QuantityLayoutBinding
                val tempCount = activity.quantity
                var newCount = 100
                if(tempCount < 100) {
                    newCount = tempCount + 1
                }
                binding.quantityText.text = newCount.toString()
                activity.quantity = newCount
            }

        }
    }
}
