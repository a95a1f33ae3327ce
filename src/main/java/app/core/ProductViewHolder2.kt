package app.core

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import java.math.BigDecimal
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.QuantityAttrs
import ru.cynetro.tons.databinding.ItemProductCartBinding
import ru.cynetro.tons.ui.views.QuantityDialpad

/**
 * Base holder for a cart row. The quantity callbacks are optional, and a null one is simply not
 * invoked: onQuantityChanged sends the new quantity, onTotalChanged updates the shown total.
 */
abstract class ProductViewHolder2 constructor(
        val binding: ItemProductCartBinding,
        val onItemClick: (CartItem) -> Unit,
        val onQuantityChanged: ((CartItem, Double) -> Unit)? = null,
        val onTotalChanged: ((CartItem, Double) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun disableControls() {
        binding.textViewAmount.isEnabled = false
        binding.tvPrice.isEnabled = false
        binding.tvDiscountPrice.isEnabled = false
    }

    fun enableControls() {
        binding.textViewAmount.isEnabled = true
        binding.tvPrice.isEnabled = true
        binding.tvDiscountPrice.isEnabled = true
    }

    fun setSubtitle(subtitle: String?) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the subtitle and give the title
        // the single-line layout.
        if (!TextUtils.isEmpty(subtitle)) {
            binding.textViewUnitValue.apply {
                text = subtitle
                visibility = View.VISIBLE
            }
            binding.textViewName.setLines(TITLE_LINE_WITH_SUBTITLE)
        } else {
            binding.textViewUnitValue.visibility = View.GONE
            binding.textViewName.setLines(TITLE_LINE_ONLY)
        }
    }

    /**
     * Shown prices are unit prices times the parsed quantity. For example, a unit price of 100
     * with quantity "1.5" shows 150.
     */
    fun updatePrices(product: Product?, quantity: String) {
        val quantityDecimal = PriceFormatter.parsePrice(quantity)
        val originalTonsPrice = PriceFormatter.parsePrice(product?.originalTonsPrice) * quantityDecimal
        val discountTonsPrice = PriceFormatter.parsePrice(product?.discountTonsPrice) * quantityDecimal
        with(binding) {
            /**
             * Если есть скидка, зачёркиваем исходную цену и показываем цену со скидкой и размер скидки.
             * Если нет скидки, показываем только исходную цену
             */
            if (discountTonsPrice > BigDecimal.ZERO) {
                tvPrice.run {
                    textSize = ORIGIN_PRICE_TEXT_SIZE
                    setTextColor(context.getContextColor(R.color.tonsGrayDarker))
                    // The flag is ORed in so other paint flags survive. The else branch clears it
                    // again, because holders are rebound.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text = PriceFormatter.formatPrice(originalTonsPrice)
                }
                tvDiscountPrice.run {
                    show()
                    text = PriceFormatter.formatPrice(discountTonsPrice)
                            .styledPrice(
                                    context,
                                     PRICE_TEXT_SIZE,
                                    10f,
                                    R.color.new_red
                            )
                }
                textViewDiscount.run {
                    show()
                    // The discount shown is the total difference, e.g. 200 - 150 = 50.
                    val off = originalTonsPrice - discountTonsPrice
                    text = "${PriceFormatter.formatPrice(off).formatKdPrice(context)} ${context.getString(R.string.cart_off)}"
                }
            } else {
                tvPrice.run {
                    textSize = PRICE_TEXT_SIZE
                    setTextColor(context.getContextColor(R.color.tonsBlackMain))
                    // Clears the strike-through a previous discounted bind may have left, keeping
                    // the other paint flags.
                    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    text = PriceFormatter.formatPrice(originalTonsPrice)
                            .styledPrice(
                                    context,
                                    PRICE_TEXT_SIZE,
                                    10f,
                                    color = R.color.tonsGrayDarker
                            )
                }
                tvDiscountPrice.hideGone()
                textViewDiscount.hideGone()
            }
        }

    }

    /** A blank note hides the note line. */
    fun bindNote(note: String?) {
        binding.textViewNote.text = note
        binding.textViewNote.isVisible = !note.isNullOrBlank()
    }

    /** A missing quantity counts as zero. */
    fun bindPrices(product: Product?, quantity: String?) = updatePrices(product, quantity ?: "0")

    /** The checked look is the row's activated state. */
    fun setCheckedState() {
        itemView.isActivated = true
    }

    fun setUncheckedState() {
        itemView.isActivated = false
    }

    private var quantityDialog: QuantityBottomSheetDialog? = null

    /**
     * The dialpad takes a quantity up to attrs.max (with decimals for loose products). Both
     * callbacks get it, then the row is bound again.
     */
    fun showQuantityDialog(attrs: QuantityAttrs?, cartItem: CartItem) {
        val dialog = quantityDialog ?: QuantityBottomSheetDialog(itemView.context, object : QuantityDialpad.OnQuantityChangedListener {
            override fun onQuantityChanged(item: Any?, quantity: Float) {
                quantityDialog?.hide()
                val changed = item as? CartItem ?: return
                ValueChangedHandler(this@ProductViewHolder2, changed)(quantity)
                onTotalChanged?.invoke(changed, quantity.toDouble())
                bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
            }
        }).also { quantityDialog = it }
        val product = (cartItem as? CartItem.ProductCartItem)?.lineItem?.product
        val title = product?.name ?: (cartItem as? CartItem.SpecialRequestCartItem)?.specialRequest?.name
        dialog.showWith(cartItem, title, (attrs?.max ?: 1.0).toFloat(), product?.looseProduct == true)
    }

    /** The quantity callback, as ValueChangedHandler names it. */
    val onValueChanged: ((CartItem, Double) -> Unit)?
        get() = onQuantityChanged

    companion object {
        const val PRICE_TEXT_SIZE = 16f
        const val ORIGIN_PRICE_TEXT_SIZE = 12f
        const val TITLE_LINE_WITH_SUBTITLE = 2
        const val TITLE_LINE_ONLY = 1

        /**
         * Steps cur by the increment. With increment 0.5, min 1 and max 3, increasing 1.0 gives
         * 1.5. Decreasing 1.0 gives 0.5, which is below min, so it drops to 0.
         */
        /** The step changeQuantity makes, as QuantityUpdateHandler names it. */
        fun updateQuantity(holder: ProductViewHolder2, cartItem: CartItem, quantityAttrs: QuantityAttrs?, cur: Double, isDecrease: Boolean) =
            changeQuantity(holder, cartItem, quantityAttrs, cur, isDecrease)

        fun changeQuantity(holder: ProductViewHolder2, cartItem: CartItem, quantityAttrs: QuantityAttrs?, cur: Double, isDecrease: Boolean): Double {
            val newValue = if (isDecrease) {
                val value = cur - (quantityAttrs?.increment ?: 0.0)
                val min = quantityAttrs?.min ?: 0.0
                // Going below the minimum drops the quantity to zero
                if (value < min) 0.0 else value
            } else {
                val max = quantityAttrs?.max ?: Double.MAX_VALUE
                val value = cur + (quantityAttrs?.increment ?: 0.0)
                val min = quantityAttrs?.min ?: 0.0
                // max is checked first, so it wins if max is below min.
                when {
                    value > max -> max
                    value < min -> min
                    else -> value
                }
            }
            // The listener is told before the prices are redrawn. Prices are redrawn only for
            // ProductCartItem.
            holder.onQuantityChanged?.invoke(cartItem, newValue)
            /**
             * UI
             */
            if (cartItem is CartItem.ProductCartItem) {
                // Double.toString gives text such as "2.0", which PriceFormatter.parsePrice reads back.
                holder.updatePrices(cartItem.lineItem.product, newValue.toString())
            }
            return newValue
        }
    }
}
