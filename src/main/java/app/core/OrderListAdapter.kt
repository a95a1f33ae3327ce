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

    interface OrderItemListener {
        fun onProductClick(product: Product)
        fun onItemClick(orderItem: OrderItem)
        fun onReplacementClick(orderItem: OrderItem)
    }

    /**
     * Rows are read by position on every bind. After changing this list, the matching RecyclerView
     * notify call is needed or positions and types go out of step.
     */
    val items = ArrayList<ItemsInOrderRow>()
    var listener: OrderItemListener? = null
    /**
     * This is read at bind time and only by type 0 rows. Changing it affects rows that are bound
     * after the change.
     */
    var orderStatus: String? = null

    override fun getItemCount(): Int = items.size

    /**
     * Type numbers here must match the branches in onBindViewHolder and onCreateViewHolder. Any
     * row not listed, including ProductRow, falls to 0 and gets a ProductViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {

            is ItemsInOrderRow.StatusRow -> 1

            is ItemsInOrderRow.StoreNameRow -> 2

            is ItemsInOrderRow.OrderItemRow -> 3

            is ItemsInOrderRow.SpecialRequestRow -> 4

            is ItemsInOrderRow.GrocerItemRow -> 5

            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val row = items[position]

        when (viewType) {
            0 -> {
                // Each branch returns without binding if the row or holder is not the expected
                // class, so a mismatched type mapping leaves the recycled view showing stale
                // content.
                if (row !is ItemsInOrderRow.ProductRow || holder !is ProductViewHolder) return

                val orderItem = row.orderItem
                val status = orderStatus
                val binding = holder.binding

                binding.viewReplacementOption.setOrderStatus(status)

                // A present grocerItem is what marks the line as found. Without it the row shows
                // the customer's request and never a grocer quantity or price.
                if (orderItem.grocerItem != null) {
                    // Found
                    if (orderItem.status == LineItem.LineItemStatus.REPLACED.status
                        && orderItem.replacement != null
                    ) {
                        // Replacement turned into Found
                        holder.bindProduct(
                            binding,
                            orderItem.grocerItem?.product,
                            orderItem.replacement?.quantity,
                            orderItem.grocerItem?.quantity,
                            orderItem.replacement?.totalPrice,
                            orderItem.grocerItem?.totalPrice,
                            orderItem.grocerItem?.product?.id == orderItem.replacement?.product?.id,
                            holder.context()
                        )
                    } else {
                        holder.bindProduct(
                            binding,
                            orderItem.grocerItem?.product,
                            orderItem.customerItem?.quantity,
                            orderItem.grocerItem?.quantity,
                            orderItem.customerItem?.totalPrice,
                            orderItem.grocerItem?.totalPrice,
                            orderItem.grocerItem?.product?.id == orderItem.customerItem?.product?.id,
                            holder.context()
                        )
                    }

                    // A found line with status REPLACED shows the originally requested product,
                    // with no quantity and neither preference flag.
                    if (orderItem.status == LineItem.LineItemStatus.REPLACED.status) {
                        binding.viewReplacementOption.bind(orderItem.customerItem?.product, null, false, false)
                    } else {
                        binding.viewReplacementOption.hide()
                    }

                    binding.root.setOnClickListener {
                        listener?.onItemClick(orderItem)
                    }
                } else {
                    // Not found or cancelled
                    holder.bindProduct(
                        binding,
                        orderItem.customerItem?.product,
                        orderItem.customerItem?.quantity,
                        null,
                        orderItem.customerItem?.totalPrice,
                        null,
                        false,
                        holder.context()
                    )
                    // An unfound line opens the requested product, not the order item. If
                    // customerItem or its product is null, the click does nothing.
                    binding.root.setOnClickListener {
                        orderItem.customerItem?.product?.let { listener?.onProductClick(it) }
                    }
                    // A null or blank status is treated like NOT_FOUND, showing the customer's
                    // replacement preference. Any other status hides the option.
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

                // addedByGrocer must be exactly false. A null value leaves the shopped mark
                // hidden, as does any order status other than GROCER_ACTIVE.
                val shopped = status == Order.OrderStatus.GROCER_ACTIVE.status
                    && orderItem.status == LineItem.LineItemStatus.FOUND.status
                    && orderItem.addedByGrocer == false
                binding.imageViewShopped.isVisible = shopped

                // This must stay after bindProduct. It recolors the name and price text already
                // set above, so moving it earlier would color text that is then overwritten.
                if (orderItem.status == LineItem.LineItemStatus.CANCELLED.status) {
                    val color = ContextCompat.getColor(holder.context(), R.color.scoutDanger)

                    // The current text is copied into a SpannableStringBuilder so the color span
                    // can be added without losing the text already bound.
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
                if (row !is ItemsInOrderRow.StatusRow || holder !is BindedStatusHolder) return

                holder.binding.status.run {
                    val context = holder.binding.root.context
                    text = context.getString(row.textRes)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        row.icon?.let { context.icon(it) },
                        null, null, null
                    )
                    text = context.getString(row.textRes)
                }

            }
            2 -> {
                if (row !is ItemsInOrderRow.StoreNameRow || holder !is StoreViewHolder) return

                holder.binding.storeName.text = row.storeName
            }
            3 -> {
                if (row !is ItemsInOrderRow.OrderItemRow || holder !is ReplacementViewHolder) return

                val orderItem = row.orderItem
                val binding = holder.binding

                val product = orderItem.customerItem

                // A null customer item leaves the amount, name and price empty, but the per-unit
                // string is still formatted with null arguments.
                binding.imageViewIconProduct.loadProductImg(product?.product?.thumbnail, holder.cornerRadius)
                binding.textViewAmountProduct.text =
                    product?.quantity?.let {
                        PriceFormatter.formatQuantity(
                            it,
                            product.product.unitValue,
                            product.product.looseProduct ?: false
                        )
                    }
                binding.textViewNameProduct.text = product?.product?.name
                binding.textViewPricePerProduct.text = holder.context().getString(
                    R.string.price_per_one_item,
                    product?.product?.let { PriceFormatter.pricePerUnit(it) },
                    product?.product?.unitValue
                )
                binding.textViewPriceProduct.text = product?.totalPrice?.let {
                    PriceFormatter.formatPrice(it, holder.context())
                }

                binding.layoutProduct.setOnClickListener {
                    product?.product?.let { listener?.onProductClick(it) }
                }

                val replacement = orderItem.replacement

                binding.imageViewIconReplacement.loadProductImg(replacement?.product?.thumbnail, holder.cornerRadius)
                binding.textViewAmountReplacement.text =
                    replacement?.quantity?.let {
                        PriceFormatter.formatQuantity(
                            it,
                            replacement.product?.unitValue,
                            replacement.product?.looseProduct ?: false
                        )
                    }
                binding.textViewNameReplacement.text = replacement?.product?.name
                binding.textViewPricePerReplacement.text = holder.context().getString(
                    R.string.price_per_one_item,
                    replacement?.product?.let { PriceFormatter.pricePerUnit(it) },
                    replacement?.product?.unitValue
                )
                binding.textViewPriceReplacement.text = replacement?.totalPrice?.let {
                    PriceFormatter.formatPrice(it, holder.context())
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

                // Only a replacement in TO_APPROVE state offers other options and an enabled
                // approve button. A null replacement shows the approved, disabled state.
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
            4 -> {
                if (row !is ItemsInOrderRow.SpecialRequestRow || holder !is SpecialRequestViewHolder) return

                val item = row.specialRequest
                val binding = holder.binding

                binding.imageViewShopped.hide()
                binding.viewReplacementOption.hide()
                binding.textViewAdditionalInfo.hide()

                binding.textViewName.text = item.name
                binding.imageViewIcon.loadProductImg(item.firstPhotoUrl)
                binding.textViewAmount.text = item.quantity?.let { PriceFormatter.formatQuantityOnly(it) }

                if (!TextUtils.isEmpty(item.description)) {
                    binding.textViewAdditionalInfo.show()
                    binding.textViewAdditionalInfo.text = item.description
                }
                // This runs after the description block, so when both are set the grocer notes
                // replace the description text. Only grocer notes turn the name red.
                if (!TextUtils.isEmpty(item.grocerNotes)) {
                    binding.textViewAdditionalInfo.show()
                    binding.textViewAdditionalInfo.text = item.grocerNotes
                    val color = ContextCompat.getColor(binding.root.context, R.color.scoutDanger)
                    val name = SpannableStringBuilder(binding.textViewName.text)
                    PriceFormatter.applyColor(name, color)
                    binding.textViewName.text = name
                }
            }
            5 -> {
                if (row !is ItemsInOrderRow.GrocerItemRow || holder !is ContextViewHolder) return

                val item = row.specialRequest
                val grocerItem = row.orderItem.grocerItem
                val binding = holder.binding

                binding.imageViewShopped.hide()
                binding.root.setOnClickListener {
                    // grocerItem may be null here, and it is passed to the holder as is.
                    holder.onGrocerItemClick(grocerItem)
                }

                if (grocerItem != null) {
                    binding.textViewName.text = grocerItem.product.name
                    binding.imageViewIcon.loadProductImg(grocerItem.product.thumbnail)
                    binding.textViewAmount.text = grocerItem.quantity?.let { PriceFormatter.formatQuantityOnly(it) }

                    if (!grocerItem.customerNotes.isNullOrBlank()) {
                        binding.textViewAdditionalInfo.show()
                        binding.textViewAdditionalInfo.text = grocerItem.customerNotes
                        val color = ContextCompat.getColor(holder.context(), R.color.scoutDanger)
                        val name = SpannableStringBuilder(binding.textViewName.text)
                        PriceFormatter.applyColor(name, color)
                        binding.textViewName.text = name
                    }

                    val roundedPrice = grocerItem.totalPrice

                    binding.textViewAdditionalInfo.hide()
                    binding.textViewPriceReduced.hide()
                    binding.textViewPrice.text = roundedPrice?.let {
                        PriceFormatter.formatPrice(it, holder.context())
                    }
                    binding.textViewPricePer.text = holder.context().getString(
                        R.string.price_per_one_item,
                        PriceFormatter.pricePerUnit(grocerItem.product),
                        grocerItem.product.unitValue
                    )
                }
                // The replacement option here is fed a Product built from the special request's
                // name with id 0, and both preference flags are false.
                binding.viewReplacementOption.bind(
                    product = Product(id = 0, name = item.name),
                    quantity = item.quantity,
                    findBestMatch = false,
                    doNotReplace = false
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 4, type 5 and the default branch read this binding's value. Types 1 to 3 use
        // their own layouts.
        val productBinding = lazyBinding<ItemOrderProductBinding>(
            parent = parent,
            block = ItemOrderProductBinding::inflate
        )

        return when (viewType) {
            1 ->
                BindedStatusHolder(
                    lazyBinding<ItemOrderStatusGroupBinding>(parent, ItemOrderStatusGroupBinding::inflate).value
                )
            2 ->
                StoreViewHolder(
                    lazyBinding<ItemOrderStoreBinding>(parent, ItemOrderStoreBinding::inflate).value
                )
            // This receives listener as it is when the holder is created. The bind code instead
            // reads listener when the click happens.
            3 ->
                ReplacementViewHolder(
                    listener = listener,
                    binding = lazyBinding<ItemOrderReplacementBinding>(parent, ItemOrderReplacementBinding::inflate).value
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
