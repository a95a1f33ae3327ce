/*
 * Binds a Product to a list card showing a badge, thumbnail, name, unit value, prices and a
 * cart-amount counter, and reports taps on the card through clickListener. setProduct is the only
 * entry point and calls setItemPrices and setCartAmount. Each of those shows or hides its views in
 * both branches, so nothing from a previous product stays visible. Prices appear either as a
 * struck-through original, a red styled discounted price and a savings line, or as a single styled
 * price. The number of lines the name may use changes to fit the layout.
 */
package ru.cynetro.tons.ui.base.products

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.tons.consumer.R

import java.math.BigDecimal

import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.load.DecodeFormat
import app.core.UiUtils
import app.core.ProductCardBindingInflater
import app.core.ViewProductConstraintLayoutBinding
import app.core.dpToPx
import app.core.PriceFormatter.formatPrice
import app.core.PriceFormatter.parsePrice
import app.core.format
import app.core.formatKdPrice
import app.core.hide
import app.core.loadImage
import app.core.styledPrice
import app.core.show
import app.core.viewBinding

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductBadge

/**
 * View to display product item in the list.
 */
class ProductView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Thumbnail size of 128dp, converted once.
         */
        private val IMAGE_SIZE = 128.dpToPx()
    }

    val viewBinding by viewBinding(ProductCardBindingInflater, true)

    var clickListener: ((Product) -> Unit)? = null

    fun setProduct(product: Product) {

        // When byValue gives null, only visibility changes; a known badge gets its text and a
        // tinted copy of the offer background.
        val badge = ProductBadge.byValue(product.badge)
        with(viewBinding.tvBadge) {
            badge?.let {
                setText(it.stringRes)
                background = UiUtils.getDrawable(context, R.drawable.bg_badge_offer)?.let { drawable ->
                    DrawableCompat.wrap(drawable)?.apply {
                        setTint(UiUtils.getColor(context, it.colorRes))
                    }
                }
            }
            visibility = if (badge != null) View.VISIBLE else View.GONE
        }

        // Decoded at 128dp as RGB_565 to save memory.
        viewBinding.imageViewProductPreview.loadImage(product.thumbnail, size = IMAGE_SIZE, quality = DecodeFormat.PREFER_RGB_565)
        viewBinding.textViewUnitValue.text = product.unitValue
        viewBinding.textViewName.text = product.name
        setItemPrices(product)

        with(viewBinding.card) {
            // The listener is replaced on each bind and read at tap time.
            setOnClickListener { clickListener?.invoke(product) }
        }

        // A null outOfStock is shown as in stock.
        viewBinding.imageViewProductPreview.alpha = if (product.outOfStock == true) 0.5f else 1f

        setCartAmount(product.cartamount)
    }

    private fun setCartAmount(cartamount: BigDecimal) {
        // The counter is hidden when the formatted amount equals BigDecimal.ZERO; otherwise it
        // shows that formatted amount.
        if (cartamount.format() == BigDecimal.ZERO) {
            viewBinding.textViewAmount.hide()
        } else {
            viewBinding.textViewAmount.show()
            viewBinding.textViewAmount.text = "${cartamount.format()}"
        }
    }

    /** Тут разыменовываем цены исходную и скидочную  */
    private fun setItemPrices(product: Product?) {
        // A null product passes null to parsePrice for both prices.
        val origPrice: BigDecimal = parsePrice(product?.originalTonsPrice)
        val discPrice: BigDecimal = parsePrice(product?.discountTonsPrice)
        val priceAffix = product?.priceAffix

        // В случае, когда цена со скидкой не больше нуля, то не отображаем ее вообще.
        // Выводим только обычную цену.
        if (discPrice > BigDecimal.ZERO) {
            // The discount layout adds a savings line, so the name is limited to two lines here
            // and three otherwise.
            viewBinding.textViewName.maxLines = 2
            // Если указана цена со скидкой, то выводим старую цену полупрозрачным шрифтом зачеркнутую,
            // а цену со скидкой полужирным.
            viewBinding.tvOriginalPrice.apply {
                this.textSize = 12f
                setTextColor(UiUtils.getColor(context, R.color.tonsGrayDarker))
                // Strike-through is ORed into the existing flags; the single-price branch clears
                // only that bit.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                text = formatPrice(origPrice)
            }

            viewBinding.tvDiscountPrice.apply {
                this.show()
                // The discounted price uses styledPrice in new_red, while the single price uses
                // the same sizes in tonsGrayDarker.
                this.text = formatPrice(discPrice).styledPrice(context, 16f, 10f, R.color.new_red)
                priceAffix?.let { append(" $it") }
            }

            viewBinding.textViewDiscount.apply {
                show()
                // Savings is original minus discounted: 150 − 120 gives 30, shown formatted and
                // followed by the cart_off string.
                val discount = origPrice - discPrice
                this.text = "${formatPrice(discount).formatKdPrice(context)} ${context.getString(R.string.cart_off)}"
            }
        } else {
            viewBinding.textViewName.maxLines = 3
            // Если цена со скидкой не указана, то выводим только цену без скидки без зачеркивания
            // и полупрозрачности.
            viewBinding.tvOriginalPrice.apply {
                this.textSize = 16f
                setTextColor(UiUtils.getColor(context, R.color.tonsBlackMain))
                paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                // As the only price, it is styled and takes the affix after a space when one is
                // present.
                text = formatPrice(origPrice).styledPrice(context, 16f, 10f, R.color.tonsGrayDarker)
                priceAffix?.let { append(" $it") }
            }
            // Цену со скидкой прячем.
            viewBinding.tvDiscountPrice.hide()
            // The savings line is hidden along with the discounted price, so neither lingers from
            // an earlier bind.
            viewBinding.textViewDiscount.hide()
        }
    }
}
