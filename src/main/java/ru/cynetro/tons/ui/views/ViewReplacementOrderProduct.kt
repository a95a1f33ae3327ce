/*
 * Adapts the small replacement label to a product line in an order. It shows or hides the whole
 * view depending on the state, writes into its own binding's TextView, and picks the prefix and
 * middle words from orderStatus. orderStatus is read each time the text is built, so it must be
 * set before a show call; changing it afterwards does not redraw the text.
 */
package ru.cynetro.tons.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.core.ReplacementOptionsBindingInflater
import app.core.viewBinding
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.databinding.ViewReplacementOptionsOrderProductBinding

class ViewReplacementOrderProduct(context: Context, attrs: AttributeSet?) :
    ViewReplacementOptionSmall(context, attrs) {

    var orderStatus: String? = null

    override fun setOutOfStockText() {
        visibility = View.VISIBLE
        super.setOutOfStockText()
    }

    override fun bindProduct(product: Product, note: String) {
        visibility = View.VISIBLE
        showReplacement(product.name ?: "")
    }

    override fun showReplacementOptions() {
        visibility = View.GONE
    }

    override fun showBestMatch() {
        visibility = View.VISIBLE
        showReplacement(context.getString(R.string.add_note_best_match))
    }

    override fun getPrefixText(): String {
        return (
            if (orderStatus == Order.OrderStatus.GROCER_AWAITING.status) {
                context.getString(R.string.add_note_out_of_stock_case)
            } else {
                context.getString(R.string.items_in_order_replacement_for)
            }) + " "
    }

    override fun getMiddlePartText(): String {
        // Outside GROCER_AWAITING the middle part is empty, so the text becomes the prefix with
        // its space, then the base's separating space, then the bold name.
        return if (orderStatus == Order.OrderStatus.GROCER_AWAITING.status) super.getMiddlePartText() else ""
    }

    override val textViewReplacement: TextView
        get() = viewBinding.textView

    private val viewBinding: ViewReplacementOptionsOrderProductBinding by viewBinding(
        ReplacementOptionsBindingInflater, true
    )
}
