/*
 * Fills a RecyclerView cart list with three row kinds, chosen by the item's class in
 * getItemViewType: a delivery-fee reduction progress bar, product lines and special requests.
 * onCreateViewHolder and onBindViewHolder use the same view type codes (0, 1, 2), so each bind can
 * cast the item and the holder to the matching kinds. The adapter holds the row list in items and
 * the check marks in checkedIds, and reads both on every bind. Check marks are looked up by
 * product id or special request id. findPosition and notifyItemWithId map an item or an id back to
 * its row, so callers can redraw a single row after a change.
 */
package app.core

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseBooleanArray
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.QuantityAttrs
import ru.cynetro.tons.databinding.ItemCartReductionProgressBinding
import ru.cynetro.tons.databinding.ItemProductCartBinding

/**
 * The three callbacks are handed to the row holders when they are created: product rows get all
 * three, special request rows get onItemClick and onQuantityChanged only, and progress rows get
 * none.
 */
class CartAdapter(
    val onItemClick: (CartItem) -> Unit,
    val onQuantityChanged: (CartItem, Double) -> Unit,
    val onTotalChanged: (CartItem, Double) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row order, where an index is the adapter position. Nothing in this class notifies on changes
     * to the list, so whoever edits it must call the RecyclerView notify methods.
     */
    val items = mutableListOf<CartItem>()
    /**
     * Check marks keyed by product id or special request id. An id that was never put reads as
     * unchecked.
     */
    val checkedIds = SparseBooleanArray() // id=true/false
    var pendingHighlight: Pair2<out CartItem, Int>? = null

    override fun getItemCount(): Int = items.size
    /**
     * These codes must match the branches of onCreateViewHolder and onBindViewHolder. Any item
     * that is neither a progress item nor a product item gets 2 and is bound as a special request.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CartItem.ReducingProgressCartItem -> 0
        is CartItem.ProductCartItem -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemViewBinding = parent.viewBinding(ItemProductCartBinding::inflate)
        return when (viewType) {
            0 -> {
                // Progress rows use their own layout, while types 1 and 2 share the product layout
                // binding.
                val reductionViewBinding = parent.viewBinding(ItemCartReductionProgressBinding::inflate).value
                BindingViewHolder6(reductionViewBinding)
            }
            1 -> GestureHandler(
                binding = itemViewBinding.value,
                onItemClick = onItemClick,
                onQuantityChanged = onQuantityChanged,
                onTotalChanged = onTotalChanged
            )
            else -> RangeSliderView(
                binding = itemViewBinding.value,
                onItemClick = onItemClick,
                onQuantityChanged = onQuantityChanged
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (getItemViewType(position)) {
            0 -> {
                val typedItem = item as CartItem.ReducingProgressCartItem
                val reductionHolder = holder as BindingViewHolder6
                val progress = typedItem.progress
                val reductionModel = typedItem.model
                val context = reductionHolder.binding.root.context
                val color = context.getContextColor(R.color.new_blue)
                // Tint and progress are set on every bind, because the bar's view is reused
                // between positions.
                reductionHolder.binding.includeLayout.progressBarDeliveryFeeReduction.apply {
                    progressTintList = ColorStateList.valueOf(color)
                    setProgress(progress)
                }
                // The price line is shown only when the top-up and the threshold both parse.
                // Otherwise it is hidden, so a recycled row never keeps old text.
                val trimmedPrev = reductionModel.topOrderUp?.let { it.toBigDecimalOrNull() }
                val trimmedCur = reductionModel.nextThreshold?.let { it.toBigDecimalOrNull() }
                reductionHolder.binding.includeLayout.tvDescription.text = reductionModel.massage
                var formattedText = ""
                // With topOrderUp "3.5" and nextThreshold "10", the text is the formatted 6.5
                // passed through formatKdPrice, then " / ", then the formatted 10 without the
                // formatKdPrice step.
                if (trimmedPrev != null && trimmedCur != null) {
                    val prevTextColor = context.getContextColor(R.color.new_blue)
                    // Highlighted part: the amount reached (threshold minus the top-up still
                    // needed) with currency and the separator
                    val prevText = PriceFormatter.formatPrice(
                        trimmedCur.subtract(
                            trimmedPrev
                        )
                    ).formatKdPrice(context) + " / "
                    val curText = PriceFormatter.formatPrice(trimmedCur)
                    formattedText = prevText + curText
                    val data = formattedText
                    val spannable = SpannableString(data)
                    // Only the first part, up to and including the separator, gets the blue
                    // colour; the threshold keeps the view's own colour.
                    spannable.setSpan(ForegroundColorSpan(prevTextColor), 0, prevText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val boldTypeface = ResourcesCompat.getFont(context, R.font.app_fonts_family_medium)
                    boldTypeface?.let {
                        // The span takes only the style flags of the medium font, not the font
                        // itself, and covers the whole text. When getFont gives null, no style
                        // span is set.
                        spannable.setSpan(
                            StyleSpan(it.style),
                            0,
                            data.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    reductionHolder.binding.includeLayout.tvPrice.show()
                    reductionHolder.binding.includeLayout.tvPrice.text = spannable
                } else {
                    reductionHolder.binding.includeLayout.tvPrice.hideGone()
                }
            }

            1 -> {
                val productItem = item as CartItem.ProductCartItem
                val productHolder = holder as GestureHandler
                val checked = isChecked(item)
                // Stored on each bind, because a recycled holder may have shown a different item
                // before.
                productHolder.cartItem = productItem
                val lineItem = productItem.lineItem
                productHolder.binding.textViewName.text = lineItem.product?.name
                // The amount text is null when the line has no quantity. A product with no
                // looseProduct value counts as not loose.
                productHolder.binding.textViewAmount.text = lineItem.quantity?.let { formatQuantity(it, lineItem.product?.unitValue, lineItem.product?.looseProduct ?: false) }
                productHolder.binding.imageViewIcon.loadImage(lineItem.product?.thumbnail)
                productHolder.bindNote(lineItem.customerNotes)
                productHolder.binding.textViewUnitValue.text = lineItem.product?.unitValue
                productHolder.bindPrices(lineItem.product, lineItem.quantity)
                // Listeners are set anew on each bind, so their lambdas capture this position's
                // item and quantity attributes.
                productHolder.itemView.setOnClickListener { productHolder.onItemClick(productItem) }
                val quantityAttrs = lineItem.product?.quantityAttrs
                productHolder.binding.textViewAmount.setOnClickListener {
                    productHolder.showQuantityDialog(quantityAttrs, productItem)
                }
                // Both states are set explicitly, so a recycled row never keeps the mark of its
                // previous item.
                if (checked) {
                    productHolder.setCheckedState()
                } else {
                    productHolder.setUncheckedState()
                }
            }
            2 -> {
                val specialRequest = item as CartItem.SpecialRequestCartItem
                val requestHolder = holder as RangeSliderView
                val checked = isChecked(item)
                requestHolder.cartItem = specialRequest
                val quantity = specialRequest.specialRequest.quantity
                // A request without a quantity starts the dialog at 1.0. The other three
                // QuantityAttrs values are fixed.
                val amount = quantity?.toDouble() ?: 1.0
                val attrs = QuantityAttrs(1.0, amount, 100.0, 1.0)
                val data = specialRequest.specialRequest
                requestHolder.binding.textViewName.text = data.name
                // Special requests are formatted with no unit and as not loose.
                requestHolder.binding.textViewAmount.text = data.quantity?.let { formatQuantity(it, null, false) }
                requestHolder.binding.imageViewIcon.loadImage(data.firstPhotoUrl)
                requestHolder.bindNote(data.description)
                requestHolder.itemView.setOnClickListener { requestHolder.onItemClick(specialRequest) }
                requestHolder.binding.textViewAmount.setOnClickListener {
                    requestHolder.showQuantityDialog(attrs, specialRequest)
                }
                if (checked) {
                    requestHolder.setCheckedState()
                } else {
                    requestHolder.setUncheckedState()
                }
            }
        }
    }

    /**
     * Products match on product id and special requests on request id, and the first matching
     * index is returned, or -1 if none matches. Progress items always give -1. Two products whose
     * product is null both have a null id, so they match each other.
     */
    fun findPosition(item: CartItem): Int {
        if (item is CartItem.ProductCartItem) {
            items.forEachIndexed { index, cartItem ->
                if (cartItem is CartItem.ProductCartItem
                    && cartItem.lineItem.product?.id == item.lineItem.product?.id
                ) {
                    return index
                }
            }

        } else if (item is CartItem.SpecialRequestCartItem) {
            items.forEachIndexed { index, cartItem ->
                if (cartItem is CartItem.SpecialRequestCartItem && cartItem.specialRequest.id == item.specialRequest.id) {
                    return index
                }
            }
        }

        return -1
    }

    /**
     * One id is tried against both product ids and special request ids, and the first matching row
     * is redrawn. For example, id 42 at index 3 calls notifyItemChanged(3). With no match, nothing
     * happens.
     */
    fun notifyItemWithId(productId: Int) {
        items.indexOfFirst { item ->
            when (item) {
                is CartItem.ProductCartItem -> item.lineItem.product?.id == productId
                is CartItem.SpecialRequestCartItem -> item.specialRequest.id == productId
                else -> false
            }
        }.takeIf { it >= 0 }?.let { notifyItemChanged(it) }
    }

    /** The row of this item ([findPosition]), as CartEventHandler2 names it. */
    fun positionOf(item: CartItem) = findPosition(item)

    /** The row of this product or special request id is drawn again (CartItemDeleteTask, once its mark is gone). */
    fun removeItem(id: Int) = notifyItemWithId(id)

    /**
     * Progress items and products with no product have no id and read as unchecked. Otherwise the
     * stored mark is returned, or false when none was stored.
     */
    fun isChecked(item: CartItem): Boolean {
        val id = when (item) {
            is CartItem.ProductCartItem -> item.lineItem.product?.id
            is CartItem.SpecialRequestCartItem -> item.specialRequest.id
            else -> null
        } ?: return false

        return checkedIds.get(id, false)
    }

}
