/*
 * Turns a flat list of order rows into a scrolling list of store headers, status headers, product
 * lines, replacement proposals and special requests. getItemViewType maps each row class to a
 * number, onCreateViewHolder inflates the matching holder for that number, and onBindViewHolder
 * checks both the row class and the holder class before filling views. The adapter shares four
 * pieces of state with its caller: the items list, the click listener, the order status string and
 * an integer status. Callers must fill items and set listener before rows are created, because
 * some holders receive the listener only at construction.
 */
package app.core

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderItem
import ru.cynetro.tons.data.model.OrderReplacement
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.databinding.ItemOrderProductBinding
import ru.cynetro.tons.databinding.ItemOrderReplacementBinding
import app.core.ItemOrderStatusGroupBinding
import ru.cynetro.tons.databinding.ItemOrderStoreBinding

class OrderListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row clicks report here. onProductClick comes from product rows with no grocer item and from
     * either half of a replacement row. onItemClick comes from found product rows and from the
     * approve button. onReplacementClick comes from the other-options button.
     */
    interface OrderItemListener {
        fun onProductClick(product: Product)
        fun onItemClick(orderItem: OrderItem)
        fun onReplacementClick(orderItem: OrderItem)
    }

    /**
     * This list is exposed and mutable, and the adapter does not watch it, so whoever changes it
     * must call the matching notify method.
     */
    val items = ArrayList<OrderListItem>()
    var listener: OrderItemListener? = null
    /**
     * Handed to each product row's replacement option view. It is also the value compared against
     * GROCER_ACTIVE when deciding whether to show the shopped mark.
     */
    var orderStatus: String? = null

    /** The status o.ClickHandler kind 6 hands on; the rows are bound again with it. */
    var status = 0
        private set

    /**
     * Every visible row is bound again with the new value, whatever its type.
     */
    fun updateStatus(value: Int) {
        status = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Type numbers here must match the branches in onBindViewHolder and onCreateViewHolder. Any
     * row not listed, including ProductListItem, falls to 0 and gets a ProductViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // Only the exact row classes listed get their own layouts. Any other subclass ends up in
        // the product branch.
        return when (items[position]) {

            is OrderListItem.StatusListItem -> 1

            is OrderListItem.StoreListItem -> 2

            is OrderListItem.ReplacementListItem -> 3

            is OrderListItem.SpecialRequestListItem -> 4

            is OrderListItem.SpecialReplacementListItem -> 5

            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the row, not taken from holder.itemViewType, so both
        // must still agree when the guards below check them.
        val viewType = getItemViewType(position)
        val row = items[position]

        when (viewType) {
            0 -> {
                // On a mismatch the method returns early and the recycled holder keeps whatever it
                // showed before.
                if (row !is OrderListItem.ProductListItem || holder !is ProductViewHolder) return

                val orderItem = row.orderItem
                // This local copy of orderStatus shadows the integer status property, so the
                // shopped check below compares strings.
                val status = orderStatus
                val binding = holder.binding

                binding.viewReplacementOption.orderStatus = status

                // A grocer item exists, meaning the grocer has put something in the basket. Its
                // quantity and price are then compared with what the customer asked for.
                if (orderItem.grocerItem != null) {
                    // Found
                    if (orderItem.status == LineItem.LineItemStatus.REPLACED.status
                        && orderItem.replacement != null
                    ) {
                        // Replacement turned into Found
                        holder.bind(
                            binding,
                            orderItem.grocerItem?.product,
                            orderItem.replacement?.quantity,
                            orderItem.grocerItem?.quantity,
                            orderItem.replacement?.totalPrice,
                            orderItem.grocerItem?.totalPrice,
                            orderItem.grocerItem?.product?.id == orderItem.replacement?.product?.id,
                            holder.appContext
                        )
                    } else {
                        // For any status other than REPLACED-with-replacement, the comparison is
                        // against the customer's own request. The last flag is true only when both
                        // product ids match, and it is also true when both ids are null.
                        holder.bind(
                            binding,
                            orderItem.grocerItem?.product,
                            orderItem.customerItem?.quantity,
                            orderItem.grocerItem?.quantity,
                            orderItem.customerItem?.totalPrice,
                            orderItem.grocerItem?.totalPrice,
                            orderItem.grocerItem?.product?.id == orderItem.customerItem?.product?.id,
                            holder.appContext
                        )
                    }

                    // A REPLACED line shows the customer's original product in the option view,
                    // with no quantity and both flags false, so the row shows what was swapped
                    // out.
                    if (orderItem.status == LineItem.LineItemStatus.REPLACED.status) {
                        binding.viewReplacementOption.bind(orderItem.customerItem?.product, null, false, false)
                    } else {
                        binding.viewReplacementOption.hide()
                    }

                    // The orderItem is captured per bind, so a recycled holder reports the row it
                    // currently shows.
                    binding.root.setOnClickListener {
                        listener?.onItemClick(orderItem)
                    }
                } else {
                    // Not found or cancelled
                    holder.bind(
                        binding,
                        orderItem.customerItem?.product,
                        orderItem.customerItem?.quantity,
                        null,
                        orderItem.customerItem?.totalPrice,
                        null,
                        false,
                        holder.appContext
                    )
                    // With no grocer item, the row shows only the customer's request, with null
                    // grocer values and a false same-product flag. Tapping it does nothing when
                    // the customer product is null.
                    binding.root.setOnClickListener {
                        orderItem.customerItem?.product?.let { listener?.onProductClick(it) }
                    }
                    // A null, blank or NOT_FOUND status shows the customer's replacement
                    // preference (product, quantity, findBestMatch, doNotReplace). Any other
                    // status, such as CANCELLED, hides it.
                    if (orderItem.status.isNullOrBlank()
                        || orderItem.status == LineItem.LineItemStatus.NOT_FOUND.status
                    ) {
                        binding.viewReplacementOption.bind(
                            orderItem.replacement?.product,
                            orderItem.replacement?.quantity,
                            orderItem.findBestMatch,
                            orderItem.doNotReplace
                        )
                    } else {
                        binding.viewReplacementOption.hide()
                    }
                }

                // Because addedByGrocer is compared with "== false", a null value hides the mark
                // just as true does. The mark needs all three conditions at once.
                val shopped = status == Order.OrderStatus.GROCER_ACTIVE.status
                    && orderItem.status == LineItem.LineItemStatus.FOUND.status
                    && orderItem.addedByGrocer == false
                binding.imageViewShopped.isVisible = shopped

                // This block runs after the bind above, so the name and price it recolours are the
                // ones just set. Its hide calls override whatever the earlier branches showed.
                if (orderItem.status == LineItem.LineItemStatus.CANCELLED.status) {
                    val color = ContextCompat.getColor(holder.appContext, R.color.scoutDanger)

                    // The current text is wrapped in a SpannableStringBuilder so that applyColor
                    // can add colour spans. The result is then written back to the view.
                    val name = SpannableStringBuilder(binding.textViewName.text)
                    PriceFormatter.applyColor(name, color)

                    val price = SpannableStringBuilder(binding.textViewPrice.text)
                    PriceFormatter.applyColor(price, color)

                    binding.textViewName.text = name
                    binding.textViewPrice.text = price

                    binding.viewReplacementOption.hide()
                    binding.textViewPriceReduced.hide()
                    binding.textViewAdditionalInfo.hide()
                }
            }
            1 -> {
                if (row !is OrderListItem.StatusListItem || holder !is BindedStatusHolder) return

                // The title comes from the string resource in row.status. A null icon clears the
                // start drawable, so no icon is left behind from a recycled row.
                holder.binding.status.run {
                    val context = holder.binding.root.context
                    text = context.getString(row.status)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        row.icon?.let { context.getDrawableOrThrow(it) },
                        null, null, null
                    )
                    text = context.getString(row.status)
                }

            }
            2 -> {
                if (row !is OrderListItem.StoreListItem || holder !is StoreViewHolder) return

                // Store headers show only the store name.
                holder.binding.storeName.text = row.storeName
            }
            // A replacement row shows two halves: the top half is the customer's requested item
            // and the bottom half is the grocer's proposed substitute. Each half opens its own
            // product when tapped.
            3 -> {
                if (row !is OrderListItem.ReplacementListItem || holder !is ReplacementViewHolder) return

                val orderItem = row.orderItem
                val binding = holder.binding

                val product = orderItem.customerItem

                binding.imageViewIconProduct.loadProductImg(product?.product?.thumbnail, holder.cornerRadius)
                binding.textViewAmountProduct.text =
                    product?.quantity?.let {
                        formatQuantity(
                            it,
                            product.product.unitValue,
                            product.product.looseProduct ?: false
                        )
                    }
                binding.textViewNameProduct.text = product?.product?.name
                // The per-unit line fills the price_per_one_item string with the effective price
                // and unit value, and either may be null.
                binding.textViewPricePerProduct.text = holder.context().getString(
                    R.string.price_per_one_item,
                    product?.product?.effectivePrice(),
                    product?.product?.unitValue
                )
                binding.textViewPriceProduct.text = product?.totalPrice?.let {
                    it.formatKdPrice(holder.context())
                }

                binding.layoutProduct.setOnClickListener {
                    product?.product?.let { listener?.onProductClick(it) }
                }

                val replacement = orderItem.replacement

                binding.imageViewIconReplacement.loadProductImg(replacement?.product?.thumbnail, holder.cornerRadius)
                binding.textViewAmountReplacement.text =
                    replacement?.quantity?.let {
                        formatQuantity(
                            it,
                            replacement.product?.unitValue,
                            replacement.product?.looseProduct ?: false
                        )
                    }
                binding.textViewNameReplacement.text = replacement?.product?.name
                binding.textViewPricePerReplacement.text = holder.context().getString(
                    R.string.price_per_one_item,
                    replacement?.product?.effectivePrice(),
                    replacement?.product?.unitValue
                )
                binding.textViewPriceReplacement.text = replacement?.totalPrice?.let {
                    it.formatKdPrice(holder.context())
                }

                binding.layoutReplacement.setOnClickListener {
                    replacement?.product?.let { listener?.onProductClick(it) }
                }

                binding.buttonOtherOptions.setOnClickListener {
                    listener?.onReplacementClick(orderItem)
                }
                binding.buttonApprove.setOnClickListener {
                    listener?.onItemClick(orderItem)
                }

                // Both branches set the button text, enabled state and other-options visibility,
                // so a recycled holder never keeps the previous row's state. A null replacement
                // counts as already approved.
                val hasRequiresApproval = orderItem.replacement?.status ==
                    OrderReplacement.ReplacementStatus.TO_APPROVE.status
                if (hasRequiresApproval) {
                    binding.buttonOtherOptions.show()
                    binding.buttonApprove.text =
                        holder.context().getString(R.string.items_in_order_approve)
                    binding.buttonApprove.isEnabled = true
                } else {
                    binding.buttonOtherOptions.hide()
                    binding.buttonApprove.text =
                        holder.context().getString(R.string.items_in_order_approved)
                    binding.buttonApprove.isEnabled = false
                }
            }
            // The shopped mark, replacement option and extra info are all hidden first so that a
            // reused product layout starts clean. Only the fields present in the request are then
            // shown.
            4 -> {
                if (row !is OrderListItem.SpecialRequestListItem || holder !is SpecialRequestViewHolder) return

                val item = row.data
                val binding = holder.binding

                binding.imageViewShopped.hide()
                binding.viewReplacementOption.hide()
                binding.textViewAdditionalInfo.hide()

                binding.textViewName.text = item.name
                binding.imageViewIcon.loadProductImg(item.firstPhotoUrl)
                // Special requests are formatted with no unit value and as not loose.
                binding.textViewAmount.text = item.quantity?.let { formatQuantity(it, null, false) }

                if (!TextUtils.isEmpty(item.description)) {
                    binding.textViewAdditionalInfo.show()
                    binding.textViewAdditionalInfo.text = item.description
                }
                // When both texts exist, the grocer notes are set last and replace the
                // description, and the name turns the danger colour. For example, description "x"
                // with grocerNotes "y" ends up showing "y" in red.
                if (!TextUtils.isEmpty(item.grocerNotes)) {
                    binding.textViewAdditionalInfo.show()
                    binding.textViewAdditionalInfo.text = item.grocerNotes
                    val color = ContextCompat.getColor(binding.root.context, R.color.scoutDanger)
                    val name = SpannableStringBuilder(binding.textViewName.text)
                    PriceFormatter.applyColor(name, color)
                    binding.textViewName.text = name
                }
            }
            // A special replacement shows the grocer's chosen item in the main row and the
            // customer's original request in the option view beneath it.
            5 -> {
                if (row !is OrderListItem.SpecialReplacementListItem || holder !is ContextViewHolder) return

                val item = row.data
                val grocerItem = row.orderItem.grocerItem
                val binding = holder.binding

                binding.imageViewShopped.hide()
                // The click is passed to the holder with a grocer item that may be null, and the
                // holder decides what to do with it.
                binding.root.setOnClickListener {
                    holder.onGrocerItemClick(grocerItem)
                }

                // Name, image, amount, notes and prices are filled only when the grocer has picked
                // an item.
                if (grocerItem != null) {
                    binding.textViewName.text = grocerItem.product.name
                    binding.imageViewIcon.loadProductImg(grocerItem.product.thumbnail)
                    binding.textViewAmount.text = grocerItem.quantity?.let { formatQuantity(it, null, false) }

                    binding.textViewAdditionalInfo.hide()
                    // Customer notes on the grocer item take the info slot and turn the name the
                    // danger colour, as grocer notes do for special requests.
                    if (!grocerItem.customerNotes.isNullOrBlank()) {
                        binding.textViewAdditionalInfo.show()
                        binding.textViewAdditionalInfo.text = grocerItem.customerNotes
                        val color = ContextCompat.getColor(holder.context, R.color.scoutDanger)
                        val name = SpannableStringBuilder(binding.textViewName.text)
                        PriceFormatter.applyColor(name, color)
                        binding.textViewName.text = name
                    }

                    val roundedPrice = grocerItem.totalPrice

                    binding.textViewPriceReduced.hide()
                    binding.textViewPrice.text = roundedPrice?.let {
                        it.formatKdPrice(holder.context)
                    }
                    binding.textViewPricePer.text = holder.context.getString(
                        R.string.price_per_one_item,
                        grocerItem.product.effectivePrice(),
                        grocerItem.product.unitValue
                    )
                }
                // The request is turned into a Product with id 0 and the request's name, so the
                // option view can show it the way it shows a real product. Both flags are false.
                binding.viewReplacementOption.bind(
                    product = Product(id = 0, name = item.name),
                    quantity = item.quantity,
                    findBestMatch = false,
                    doNotReplace = false
                )
            }
        }
    }

    /**
     * Types 4 and 5 and the default case all reuse the product layout, while types 1 to 3 each
     * inflate their own layout. The listener is passed by its value at creation time, so it must
     * be set before the list first lays out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val productBinding = parent.viewBinding(ItemOrderProductBinding::inflate)

        return when (viewType) {
            1 ->
                BindedStatusHolder(
                    parent.viewBinding(ItemOrderStatusGroupBinding::inflate).value
                )
            2 ->
                StoreViewHolder(
                    parent.viewBinding(ItemOrderStoreBinding::inflate).value
                )
            3 ->
                ReplacementViewHolder(
                    listener = listener,
                    binding = parent.viewBinding(ItemOrderReplacementBinding::inflate).value
                )
            4 ->
                SpecialRequestViewHolder(productBinding.value)
            5 ->
                ContextViewHolder(
                    listener,
                    productBinding.value
                )
            else ->
                ProductViewHolder(
                    listener,
                    productBinding.value
                )
        }
    }
}
