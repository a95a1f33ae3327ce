/*
 * Shows a yes/no dialog over the order detail screen when an event listing order products arrives.
 * The content is read through getContentIfNotHandled, so an event that was already handled shows
 * nothing. The dialog body comes from a binding delegate on the activity's root FrameLayout, and
 * the Yes button gets the full product list through MissingProductsDialogListener.
 */
package app.core

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.tons.consumer.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cynetro.tons.data.model.OrderProduct
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

class NotExistProductsObserver<T : Any>(private val activity: OrderDetailActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val event = value as Event<List<OrderProduct>>

        event.getContentIfNotHandled()?.let {
            val missingProductNames = it.map { orderProduct -> orderProduct.product.name ?: "" }

            val root: FrameLayout = activity.binding.root
            val dialogBinding by root.viewBinding(DialogNotExistProductsInflater)
            dialogBinding.textView.text =
                activity.getString(R.string.order_detail_not_exist_products_dialog_details)

            // No dialog is built once the activity is finishing, since its window is going away.
            if (!activity.isFinishing) {
                MaterialAlertDialogBuilder(activity, 0).apply {
                    setTitle(R.string.order_detail_not_exist_products_dialog_title)
                    setView(dialogBinding.root)
                    setPositiveButton(R.string.button_yes, MissingProductsDialogListener(activity, it))
                    setNegativeButton(R.string.button_no, EmptyDialogClickListener)
                }.show()
            }
        }
    }
}
