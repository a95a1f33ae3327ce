package app.core

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Product

class ProductViewHolder(
    private val listener: OrderItemListener.Listener,
    private val binding: ViewReplacementBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved once, on first access, from the bound root view's context.
     */
    val appContext: Context by lazy { binding.root.context }

    fun bind(
        itemBinding: ViewReplacementBinding,
        product: Product?,
        lastOrderUnit: String?,
        currentUnit: String?,
        lastOrderPrice: String?,
        currentPrice: String?,
        isUnitChanged: Boolean,
        ctx: Context
    ) {
        GifDrawableEncoder.checkImageViewIcon(itemBinding.imageViewIcon, product?.thumbnail)
        val unitValue = product?.unitValue
        // A missing looseProduct flag counts as false, so the !! calls below cannot fail.
        var looseProduct = product?.looseProduct
        if (looseProduct == null) {
            looseProduct = false
        }
        // The current unit wins; the last order unit is used only when currentUnit is null.
        val unitOfProductLastTime =
            currentUnit?.let { TextFormatter.unitFashion(it, unitValue, looseProduct!!) }
                ?: lastOrderUnit?.let { TextFormatter.unitFashion(it, unitValue, looseProduct!!) }
        itemBinding.textViewUnit.text = unitOfProductLastTime
        itemBinding.textViewName.text = product?.name
        itemBinding.textViewPricePerItem.text = ctx.getString(
            R.string.price_per_one_item,
            product?.let { TextFormatter.formatProductPrice(it) },
            product?.unitValue
        )
        // The reduced-price layout appears only when a non-blank current unit differs from the
        // last order's and the caller flags the change.
        if (currentUnit?.isNotBlank() == true && lastOrderUnit != currentUnit && isUnitChanged) {
            GifDrawableEncoder.setImageViewVisible(itemBinding.textViewAdditionalInfo)
            GifDrawableEncoder.setImageViewVisible(itemBinding.textViewPriceReduced)
            val textColor = ContextCompat.getColor(appContext, R.color.tonsGrayDark)
            val otherUnitOfProductLastTime = lastOrderPrice?.let { TextFormatter.getCurrentPriceString(it, appContext) }
            // The last order price is shown struck through in gray next to the current price.
            val spanStrUnitLastTime = SpannableStringBuilder(otherUnitOfProductLastTime)
            TextFormatter.strikeThrough(spanStrUnitLastTime, textColor)
            itemBinding.textViewOriginalPrice.text = spanStrUnitLastTime
            itemBinding.textViewPriceReduced.text = currentPrice?.let { TextFormatter.getCurrentPriceString(it, appContext) }
            val unitOfProductCurrentTime = currentUnit?.let {
                TextFormatter.unitFashion(it, unitValue, looseProduct!!)
            }
            val productUnitFashion = lastOrderUnit?.let {
                TextFormatter.unitFashion(it, unitValue, looseProduct!!)
            }
            // Loose products show the larger unit (kilograms, liters) instead of grams or milliliters
            val unitString = if (unitValue != null) {
                // The unit is the second space-separated token, e.g. "500 g" gives "g"; without a
                // space it is null and shown as "".
                if (!TextUtils.isEmpty(unitValue) && looseProduct == true) {
                    val unit = unitValue.split(" ").getOrNull(1)

                    when {
                        TextUtils.isEmpty(unit) -> ""
                        unit == appContext.getString(R.string.gramms) -> appContext.getString(R.string.kilogramms)
                        unit == appContext.getString(R.string.milliliters) -> appContext.getString(R.string.liters)
                        else -> unit
                    }
                } else {
                    ""
                }
            } else {
                null
            }

            itemBinding.textViewAdditionalInfo.text =
                appContext.getString(R.string.items_in_order_reduced,
                    unitOfProductCurrentTime, "$productUnitFashion $unitString"
                )

        } else {
            GifDrawableEncoder.setImageViewGone(itemBinding.textViewAdditionalInfo)
            GifDrawableEncoder.setImageViewGone(itemBinding.textViewPriceReduced)
            // Falls back to the last order price when there is no current price; with neither, the
            // field is cleared.
            val productPrice = if (currentPrice != null) {
                TextFormatter.getCurrentPriceString(currentPrice, ctx)
            } else if (lastOrderPrice != null) {
                TextFormatter.getCurrentPriceString(lastOrderPrice, ctx)
            } else {
                null
            }
            itemBinding.textViewOriginalPrice.text = productPrice
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
