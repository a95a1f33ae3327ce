/*
 * Binds one Product to a list card. It wires taps on the frame, the cart control and the heart to
 * the view's public listener properties and shows a tinted badge only for a known badge value. It
 * also loads the thumbnail and lays out either one price or two. setProduct is the single entry
 * point and runs on every bind; the listeners are read at tap time, so they may be assigned before
 * or after it. The product receives an onFavoriteChanged callback that writes the new state back
 * into it and redraws the heart, so the product and the view share favorite state.
 */
package ru.cynetro.tons.ui.base.products

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.tons.consumer.R

import java.math.BigDecimal

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.load.DecodeFormat
import app.core.UiUtils
import app.core.ProductCardInflater
import ru.cynetro.tons.databinding.ViewProductConstraintLayoutNewBinding
import app.core.dpToPx
import app.core.PriceFormatter.formatPrice
import app.core.formatKdPrice
import app.core.hide
import app.core.loadImage
import app.core.PriceFormatter.parsePrice
import app.core.show
import app.core.viewBinding

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductBadge

/**
 * View to display product item in the list.
 */
class ProductNewView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Sizes are converted from dp once, when the companion is first used.
     */
    companion object {
        private val LINE_HEIGHT_REGULAR = 20.dpToPx()
        private val LINE_HEIGHT_SMALL = 16.dpToPx()
        private val IMAGE_SIZE_NEW = 120.dpToPx()
    }

    val viewBinding by viewBinding(ProductCardInflater, true)

    /**
     * Called with the product bound by the most recent setProduct call.
     */
    var clickListener: ((Product) -> Unit)? = null
    /**
     * Receives the product plus the old and new cart amounts reported by viewAddToCart.
     */
    var changeCartAmountListener: ((Product, Double, Double) -> Unit)? = null
    var addToFavoritesListener: ((Product) -> Unit)? = null

    fun setProduct(product: Product) {

        with(viewBinding.productViewFrame) {
            // Rebinding replaces the listener, so a recycled card reports its current product.
            setOnClickListener { clickListener?.invoke(product) }
        }

        with(viewBinding.viewAddToCart) {
            setProduct(product)
            // Forwards the values unchanged; if changeCartAmountListener is null the tap does
            // nothing.
            onAddToCartClickListener = { currentProd, oldAmount, newAmount ->
                changeCartAmountListener?.invoke(currentProd, oldAmount, newAmount)
            }
        }

        // When byValue gives null, only the visibility below changes; text and background are set
        // just for a known badge.
        val badge = ProductBadge.byValue(product.badge)
        with(viewBinding.tvBadge) {
            badge?.let {
                setText(it.stringRes)
                // The offer background is wrapped and tinted with the badge's own color, so one
                // resource serves different badges.
                background = UiUtils.getDrawable(context, R.drawable.bg_badge_offer)?.let { drawable ->
                    DrawableCompat.wrap(drawable)?.apply {
                        setTint(UiUtils.getColor(context, it.colorRes))
                    }
                }
            }
            // Visibility is set outside let, so a recycled card that showed a badge hides it for a
            // product without one.
            visibility = if (badge != null) View.VISIBLE else View.GONE
        }

        // Decoded at 120dp as RGB_565, which takes less memory than ARGB_8888 but has no alpha.
        viewBinding.imageViewProductPreview.loadImage(product.thumbnail, size = IMAGE_SIZE_NEW, quality = DecodeFormat.PREFER_RGB_565)
        viewBinding.textViewUnitValue.text = product.unitValue
        viewBinding.textViewName.text = product.name
        setItemPrices(product)

        val outOfStock = product.outOfStock
        // A null outOfStock counts as in stock.
        val isOutOfStock = outOfStock == true
        viewBinding.imageViewProductPreview.alpha = if (isOutOfStock) 0.5f else 1f
        // A null isFavorite shows the empty heart.
        setIsFavorite(product.isFavorite == true)
        // Shown only in the "inon" variant
        viewBinding.ivYouMissed.visibility = if (isOutOfStock && "tons" == "inon") View.VISIBLE else View.GONE
        // Replaces any callback left by an earlier bind, so only this card reacts when the
        // product's favorite state changes.
        product.onFavoriteChanged = { isFavorite ->
            val totallyNew = isFavorite
            product.isFavorite = totallyNew
            setIsFavorite(totallyNew)
        }

        viewBinding.btnFavorite.setOnClickListener {
            // Only reports the tap; the heart changes when onFavoriteChanged is invoked, not here.
            addToFavoritesListener?.invoke(product)
        }
    }

    private fun setIsFavorite(isFavorite: Boolean) {
        viewBinding.btnFavorite.setImageDrawable(
            UiUtils.getDrawable(
                context,
                if (isFavorite) R.drawable.ic_heart_filled
                else R.drawable.ic_heart_empty
            )
        )
    }

    /** Тут разыменовываем цены исходную и скидочную  */
    private fun setItemPrices(product: Product?) {
        // A null product passes null to parsePrice for both prices.
        val originalPrice: BigDecimal = parsePrice(product?.originalTonsPrice)
        val discountPrice: BigDecimal = parsePrice(product?.discountTonsPrice)
        val priceAffix = product?.priceAffix
        // The medium font goes to the discounted price in one branch and to the single price in
        // the other.
        val fontBold = ResourcesCompat.getFont(context, R.font.app_fonts_family_medium)

        // В случае, когда цена со скидкой не больше нуля, то не отображаем ее вообще.
        // Выводим только обычную цену.
        if (discountPrice > BigDecimal.ZERO) {
            // Если указана цена со скидкой, то выводим старую цену полупрозрачным шрифтом зачеркнутую,
            // а цену со скидкой полужирным.
            val fontRegular = ResourcesCompat.getFont(context, R.font.app_fonts_family)
            viewBinding.tvOriginalPrice.apply {
                // Size, line height and color are set in both branches because a recycled view may
                // still carry the other branch's style.
                this.setTextSize(12f)
                setLineHeight(LINE_HEIGHT_SMALL)
                setTextColor(UiUtils.getColor(context, R.color.tonsGrayDarker))
                // Strike-through is added on top of the existing flags. The single-price branch
                // clears only that flag and keeps the others.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // Unlike the discounted price, the struck price gets neither formatKdPrice nor the
                // affix; original 150 with discount 120 shows a struck 150 next to a bold 120 plus
                // affix.
                this.text = formatPrice(originalPrice)
                typeface = fontRegular
                this.show()
            }

            with(viewBinding.tvDiscountPrice) {
                this.text = formatPrice(discountPrice).formatKdPrice(context)
                // A non-null affix is appended after a space; a null one adds nothing.
                priceAffix?.let { append(" $it") }
                typeface = fontBold
                this.show()
            }
        } else {
            // Если цена со скидкой не указана, то выводим только цену без скидки без зачеркивания
            // и полупрозрачности.
            viewBinding.tvOriginalPrice.apply {
                this.setTextSize(16f)
                setLineHeight(LINE_HEIGHT_REGULAR)
                setTextColor(UiUtils.getColor(context, R.color.tonsBlackMain))
                // This undoes the OR in the discount branch, so rebinding a card to an
                // undiscounted product drops the line through the price.
                paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                // As the only price shown, it takes formatKdPrice and the affix.
                text = formatPrice(originalPrice).formatKdPrice(context)
                priceAffix?.let { append(" $it") }
                typeface = fontBold
                this.show()
            }
            // Цену со скидкой прячем.
            viewBinding.tvDiscountPrice.hide()
        }
    }
}
