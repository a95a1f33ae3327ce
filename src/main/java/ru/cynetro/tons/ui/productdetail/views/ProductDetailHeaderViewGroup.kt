/*
 * Fills a product detail header from a Product: the name with its unit value, a price pair, an
 * image pager with a page indicator, a badge and a favourite heart. Callers set the two listener
 * properties and then call bindProduct. Both listeners are read only when a click happens, so they
 * may be set or replaced after binding.
 */
package ru.cynetro.tons.ui.productdetail.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.tons.consumer.R
import app.core.PriceFormatter
import app.core.ProductDetailHeaderInflater
import app.core.ProductImagesAdapter
import app.core.formatKdPrice
import app.core.hideGone
import app.core.show
import app.core.viewBinding
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductBadge

class ProductDetailHeaderViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    val viewBinding by viewBinding(ProductDetailHeaderInflater, true)

    companion object {
        /** The view's delegated properties (its binding), as CursorMapper's tab strategy reads them. */
        @JvmField
        val delegatedProperties: Array<app.core.DelegatedProperty<Any>> =
            arrayOf(app.core.DelegatedProperty(ProductDetailHeaderViewGroup::viewBinding))
    }
    /**
     * Receives the bound product when the heart icon is tapped. The view does not toggle the icon
     * here; that happens through the product's onFavoriteChanged hook.
     */
    var addToFavoritesListener: ((Product) -> Unit)? = null
    /**
     * Receives the URL of the image tapped in the pager adapter.
     */
    var onProductImageClickListener: ((String) -> Unit)? = null
    /** Told the product whose favourite mark was toggled ([addToFavoritesListener]). */
    val callback: ((Product) -> Unit)? get() = addToFavoritesListener
    /**
     * Returns the binding; a null isFavorite counts as not favourite.
     */
    fun bindProduct(product: Product) = viewBinding.apply {
        setIsFavorite(product.isFavorite == true)
        // Left-to-right mark keeps the unit value after the name in any layout direction
        tvProductNameAndUnitValue.text = "${product.name} \u200E${product.unitValue}"
        with(viewBinding) {
            // Prices arrive as strings, and a missing or unparseable string becomes null and is
            // treated as absent.
            val discountPrice = product.discountTonsPrice?.toBigDecimalOrNull()
            val originalPrice = product.originalTonsPrice?.toBigDecimalOrNull()
            // With both prices, for example discount 4.5 and original 6, the discount view shows
            // the formatted 4.5 followed by any affix, and the original view shows 6 struck
            // through.
            if (discountPrice != null && originalPrice != null) {
                // Strike-through is added on top of the view's other paint flags.
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvDiscountPrice.text =
                        PriceFormatter.formatPrice(discountPrice).formatKdPrice(context)
                product.priceAffix?.let {
                    tvDiscountPrice.append(" $it")
                }
                tvOriginalPrice.text =
                        PriceFormatter.formatPrice(originalPrice).formatKdPrice(context)
            } else {
                // Without a discount, the original price moves into the discount view in the plain
                // black colour. With no original price, both views are hidden, even if a discount
                // price parsed.
                tvOriginalPrice.hideGone()
                if (originalPrice != null) {
                    tvDiscountPrice.text =
                        PriceFormatter.formatPrice(originalPrice).formatKdPrice(context)
                    tvDiscountPrice.setTextColor(ContextCompat.getColor(context, R.color.tonsBlackMain))
                    product.priceAffix?.let {
                        tvDiscountPrice.append(" $it")
                    }
                } else {
                    tvDiscountPrice.hideGone()
                }
            }
        }
        with(viewBinding) {
            // A null image list and an empty one both show the placeholder instead of the pager.
            if (product.images?.data.isNullOrEmpty()) {
                ivPlaceholder.show()
                viewPagerProductImage.hideGone()
            } else {
                ivPlaceholder.hideGone()
                with(
                    ProductImagesAdapter(
                        product.images?.data ?: listOf(),
                        { url -> onProductImageClickListener?.invoke(url) }
                    )
                ) {
                    viewPagerProductImage.adapter = this
                    // Out-of-stock products get a half-transparent pager, and a null outOfStock
                    // counts as in stock.
                    viewPagerProductImage.alpha = if (product.outOfStock == true) {
                        0.5f
                    } else {
                        1f
                    }
                    // The mediator links tabs to pages only for two or more images, so a single
                    // image gets no page indicator.
                    if (itemCount > 1) {
                        tabLayoutProductImage.show()
                        TabLayoutMediator(
                            tabLayoutProductImage,
                            viewPagerProductImage,
                            app.core.CursorMapper(2)).attach()
                    } else {
                        tabLayoutProductImage.hideGone()
                    }
                }
            }
        }
        setupProductBadge(product)
        // Lets a favourite change made elsewhere update both the model's flag and the heart icon.
        product.onFavoriteChanged = { isFavorite ->
            product.isFavorite = isFavorite
            setIsFavorite(isFavorite)
        }
        ivFavorite.setOnClickListener {
            addToFavoritesListener?.invoke(product)
        }
    }
    private fun setupProductBadge(product: Product) =
        viewBinding.tvBadge.run {
            // A missing or unrecognised badge value gives null, which hides the badge view below.
            val badge = ProductBadge.byValue(product.badge)
            badge?.let {
                setText(it.stringRes)
                // The shared background drawable is wrapped by DrawableCompat before tinting, so
                // the badge's own colour is applied through the compat wrapper.
                background =
                    ContextCompat.getDrawable(context, R.drawable.bg_badge_offer_details)
                        ?.let { drawable -> DrawableCompat.wrap(drawable) }
                        ?.apply { setTint(ContextCompat.getColor(context, it.colorRes)) }
            }
            visibility = if (badge == null) View.GONE else View.VISIBLE
        }
    /**
     * Only swaps the heart drawable; it neither changes the product nor calls any listener.
     */
    fun setIsFavorite(isFavorite: Boolean) {
        viewBinding.ivFavorite.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (isFavorite) R.drawable.ic_heart_filled else R.drawable.ic_heart_empty
            )
        )
    }
}
