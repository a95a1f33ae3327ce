/*
 * Shows order history as one flat list of month headers and order rows. getItemViewType maps Month
 * entries to 1 and others to VIEW_TYPE_ORDER, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills it by the same Month check. Taps on an order row go to the listener
 * given at construction.
 */
package app.core

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.appcompat.content.res.AppCompatResources
import ru.cynetro.tons.data.model.OrderInList
import ru.cynetro.tons.databinding.ItemOrderBinding
import ru.cynetro.tons.databinding.ItemOrderDatesBinding

class OrderHistoryAdapter(private val listener: OrderClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled from outside; onBindViewHolder casts any entry that is not Month to Order.
     */
    val items = ArrayList<OrderListItem>()

    override fun getItemViewType(position: Int): Int {
        // month headers use view type 1, orders use VIEW_TYPE_ORDER
        return if (items[position] is OrderListItem.Month) 1 else OrderViewHolder.VIEW_TYPE_ORDER
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any other view type, such as the 1 given to Month entries, gets a DatesViewHolder.
        return when (viewType) {
            OrderViewHolder.VIEW_TYPE_ORDER -> {
                val binding = ItemOrderBinding::inflate.inflateBinding(parent).value
                OrderViewHolder(binding, listener)
            }
            else -> {
                val binding = ItemOrderDatesBinding::inflate.inflateBinding(parent).value
                DatesViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items[position] is OrderListItem.Month) {
            val item = (items[position] as OrderListItem.Month).data
            // The cast holds because Month entries got type 1, which onCreateViewHolder turns into
            // a DatesViewHolder.
            holder as DatesViewHolder

            holder.binding.textViewMonth.text = item.month
            holder.binding.textViewSum.text = item.sum?.let { PriceFormatter.format(it, holder.itemView.context) }

        } else {

            val item = (items[position] as OrderListItem.Order).order
            holder as OrderViewHolder

            with(holder.binding) {
                // A null count counts as 0, both for the plural form and the number shown.
                textViewItemsCount.text = holder.context.resources.getQuantityString(R.plurals.items, item.customerProductsCount ?: 0, item.customerProductsCount ?: 0)
                textViewOrderNumber.text = holder.context.getString(R.string.orders_history_number, item.humanReadableId)
                textViewTotal.text = item.totalPrice?.let { PriceFormatter.format(it, holder.context) }

                // delivery date is given in seconds
                val date = item.deliveryDate?.date?.let { Date(it * 1000L) }
                // Uses the device time zone: a deliveryDate of 86400 seconds becomes 86400000 ms,
                // shown as 02.01.1970 in UTC.
                val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
                textViewDate.text = date?.let { sdf.format(it) }

                val backgroundColor = item.store?.backgroundColor
                if (backgroundColor != null) {
                    logoLayout.background.setColorFilter(Color.parseColor(backgroundColor), PorterDuff.Mode.MULTIPLY)
                } else {
                    // Holders are recycled, so without clearing, a row with no store colour would
                    // keep the previous row's tint.
                    logoLayout.background.clearColorFilter()
                }

                imageViewShopLogo.loadImage(item.store?.thumbnail)
                // Set on every bind so the click reports this position's order, not one from an
                // earlier bind.
                root.setOnClickListener { holder.listener.onOrderClick(item) }

                val refundPrice = item.refundPrice
                if (refundPrice != null && refundPrice.isPositive()) {
                    textViewRefund.show()
                    textViewRefund.text = PriceFormatter.format(refundPrice, holder.context)
                } else {
                    // INVISIBLE keeps the refund view's space, so rows keep the same layout with
                    // or without a refund.
                    textViewRefund.visibility = View.INVISIBLE
                }
            }
        }
    }

    class DatesViewHolder(val binding: ItemOrderDatesBinding) : RecyclerView.ViewHolder(binding.root)

    class OrderViewHolder(val binding: ItemOrderBinding, val listener: OrderClickListener) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        init {
            // Puts the refund icon at the start of the text once per holder, as it is the same on
            // every bind.
            binding.textViewRefund.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(itemView.context, R.drawable.ic_refund), null, null, null)
        }

        companion object {
            /**
             * Has to differ from the 1 that getItemViewType returns for Month entries.
             */
            const val VIEW_TYPE_ORDER = 0
        }
    }

    interface OrderClickListener {
        fun onOrderClick(order: OrderInList)
    }
}
