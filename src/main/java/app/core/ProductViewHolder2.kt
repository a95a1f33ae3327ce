package app.core

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import java.math.BigDecimal
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.QuantityAttrs

/**
 * Base holder for a product card. Each callback is optional, and a null one is simply not invoked.
 */
abstract class ProductViewHolder2 constructor(
        val binding: GuidelineCardBinding,
        val onItemClick: ((CartItem) -> Unit)? = null,
        val onIncrement: ((CartItem, Double) -> Unit)? = null,
        val onQuantityChanged: ((CartItem, Double) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun disableControls() {
        binding.quantityControl.isEnabled = false
        binding.tvPrice.isEnabled = false
        binding.tvDiscountPrice.isEnabled = false
    }

    fun enableControls() {
        binding.quantityControl.isEnabled = true
        binding.tvPrice.isEnabled = true
        binding.tvDiscountPrice.isEnabled = true
    }

    fun setSubtitle(subtitle: String?) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the subtitle and give the title
        // the single-line layout.
        if (!TextUtils.isEmpty(subtitle)) {
            binding.tvSubtitle.apply {
                text = subtitle
                visibility = View.VISIBLE
            }
            binding.tvTitle.setLines(TITLE_LINE_WITH_SUBTITLE)
        } else {
            binding.tvSubtitle.visibility = View.GONE
            binding.tvTitle.setLines(TITLE_LINE_ONLY)
        }
    }

    /**
     * Shown prices are unit prices times the parsed quantity. For example, a unit price of 100
     * with quantity "1.5" shows 150.
     */
    fun updatePrices(product: Product?, quantity: String) {
        val quantityDecimal = PriceFormatter.parse(quantity)
        val originalTonsPrice = PriceFormatter.toDecimal(product?.originalTonsPrice) * quantityDecimal
        val discountTonsPrice = PriceFormatter.toDecimal(product?.discountTonsPrice) * quantityDecimal
        with(binding) {
            /**
             * Если есть скидка, зачёркиваем исходную цену и показываем цену со скидкой и размер скидки.
             * Если нет скидки, показываем только исходную цену
             */
            if (discountTonsPrice > BigDecimal.ZERO) {
                tvPrice.run {
                    textSize = ORIGIN_PRICE_TEXT_SIZE
                    setTextColor(getColorCompat(context, R.color.tonsGrayDarker))
                    // The flag is ORed in so other paint flags survive. The else branch clears it
                    // again, because holders are rebound.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text = originalTonsPrice.formattedPrice()
                }
                tvDiscountPrice.run {
                    visible()
                    text = discountTonsPrice.formattedPrice()
                            .styledPrice(
                                    context,
                                     PRICE_TEXT_SIZE,
                                    10f,
                                    R.color.new_red
                            )
                }
                textViewDiscount.run {
                    visible()
                    // The discount shown is the total difference, e.g. 200 - 150 = 50.
                    val off = originalTonsPrice - discountTonsPrice
                    text = "${off.formattedPrice().withCurrency(context)} ${context.getString(R.string.cart_off)}"
                }
            } else {
                tvPrice.run {
                    textSize = PRICE_TEXT_SIZE
                    setTextColor(getColorCompat(context, R.color.tonsBlackMain))
                    // Resets every paint flag, including the strike-through a previous discounted
                    // bind may have left.
                    paintFlags = 0
                    text = originalTonsPrice.formattedPrice()
                            .styledPrice(
                                    context,
                                    PRICE_TEXT_SIZE,
                                    10f,
                                    wholePartStyleColor = R.color.tonsGrayDarker
                            )
                }
                tvDiscountPrice.gone()
                textViewDiscount.gone()
            }
        }

    }

    companion object {
        const val PRICE_TEXT_SIZE = 16f
        const val ORIGIN_PRICE_TEXT_SIZE = 12f
        const val TITLE_LINE_WITH_SUBTITLE = 2
        const val TITLE_LINE_ONLY = 1

        /**
         * Steps cur by the increment. With increment 0.5, min 1 and max 3, increasing 1.0 gives
         * 1.5. Decreasing 1.0 gives 0.5, which is below min, so it drops to 0.
         */
        fun changeQuantity(holder: ProductViewHolder2, cartItem: CartItem, quantityAttrs: QuantityAttrs?, cur: Double, isDecrease: Boolean): Double {
            val newValue = if (isDecrease) {
                val value = cur - (quantityAttrs?.increment ?: 0.0)
                val min = quantityAttrs?.min ?: 0.0
                // Going below the minimum drops the quantity to zero
                if (value < min) 0.0 else value
            } else {
                val max = quantityAttrs?.max ?: 0.0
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
            // ProductItem.
            holder.onQuantityChanged?.invoke(cartItem, newValue)
            /**
             * UI
             */
            if (cartItem is CartItem.ProductItem) {
                // Double.toString gives text such as "2.0", which PriceFormatter.parse reads back.
                holder.updatePrices(cartItem.item.product, newValue.toString())
            }
            return newValue
        }
    }
}
