/*
 * Holds one order-product row's binding and optional listener, turning a tap on a row's item into
 * a product-open callback only when the item has a product and a listener exists.
 */
package app.core

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.OrderProduct
import ru.cynetro.tons.databinding.ItemOrderProductBinding

class ContextViewHolder(
    val listener: OrderListAdapter.OrderItemListener?,
    val binding: ItemOrderProductBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Read from the binding's root view on first access, then reused.
     */
    val context: Context by lazy { binding.root.context }

    /** A grocer-added item opens its product; without an item nothing happens. */
    fun onGrocerItemClick(item: OrderProduct?) {
        item?.product?.let { listener?.onProductClick(it) }
    }
}
