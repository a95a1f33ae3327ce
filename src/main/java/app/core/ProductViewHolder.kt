/*
 * Binds one ordered product row, showing its image, name, per-item price, quantity and price. When
 * the current unit differs from the last order's unit and the caller flags the change, the row
 * shows the old price struck through, the new price, and a note comparing the current quantity
 * with the last one. Otherwise the extra views are hidden and a single price is shown, preferring
 * the current price over the last order's price.
 */
package app.core

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.databinding.ItemOrderProductBinding

class ProductViewHolder(
    private val listener: OrderListAdapter.OrderItemListener?,
    val binding: ItemOrderProductBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved from the root view on first use. bind also receives ctx, so some texts are
     * formatted with ctx and others with this context.
     */
    val appContext: Context by lazy { binding.root.context }

    fun bind(
        itemBinding: ItemOrderProductBinding,
        product: Product?,
        lastOrderUnit: String?,
        currentUnit: String?,
        lastOrderPrice: String?,
        currentPrice: String?,
        isUnitChanged: Boolean,
        ctx: Context
    ) {
        itemBinding.imageViewIcon.loadProductImg(product?.thumbnail)
        val unitValue = product?.unitValue
        // A null product or a null looseProduct counts as not loose. This ensures the
        // looseProduct!! calls below cannot throw.
        var looseProduct = product?.looseProduct
        if (looseProduct == null) {
            looseProduct = false
        }
        // Prefers the current unit and falls back to the last order's unit. The result is null
        // only when both are null.
        val unitOfProductLastTime =
            currentUnit?.let { formatQuantity(it, unitValue, looseProduct!!) }
                ?: lastOrderUnit?.let { formatQuantity(it, unitValue, looseProduct!!) }
        itemBinding.textViewAmount.text = unitOfProductLastTime
        itemBinding.textViewName.text = product?.name
        itemBinding.textViewPricePer.text = ctx.getString(
            R.string.price_per_one_item,
            product?.effectivePrice(),
            product?.unitValue
        )
        // All three conditions must hold: a non-blank current unit, a current unit that differs
        // from the last one, and isUnitChanged. For example, a last unit of "2", a current unit of
        // "3" and a true flag take this branch, while equal units fall to the else branch whatever
        // the flag is.
        if (currentUnit?.isNotBlank() == true && lastOrderUnit != currentUnit && isUnitChanged) {
            itemBinding.textViewAdditionalInfo.show()
            itemBinding.textViewPriceReduced.show()
            val textColor = ContextCompat.getColor(appContext, R.color.tonsGrayDark)
            val otherUnitOfProductLastTime = lastOrderPrice?.let { it.formatKdPrice(appContext) }
            val spanStrUnitLastTime = SpannableStringBuilder(otherUnitOfProductLastTime)
            spanStrUnitLastTime.applyStrikethrough(textColor)
            itemBinding.textViewPrice.text = spanStrUnitLastTime
            itemBinding.textViewPriceReduced.text = currentPrice?.let { it.formatKdPrice(appContext) }
            val unitOfProductCurrentTime = currentUnit?.let {
                formatQuantity(it, unitValue, looseProduct!!)
            }
            val productUnitFashion = lastOrderUnit?.let {
                formatQuantity(it, unitValue, looseProduct!!)
            }
            // Loose products show the larger unit (kilograms, liters) instead of grams or milliliters
            val unitString = if (unitValue != null) {
                if (!TextUtils.isEmpty(unitValue) && looseProduct == true) {
                    // Takes the second space-separated token. For example, "500 X" yields "X", and
                    // a single-token value yields null, which isEmpty treats as empty, giving "".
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

            // The note combines the formatted current quantity with the formatted last-order
            // quantity followed by the unit string.
            itemBinding.textViewAdditionalInfo.text =
                appContext.getString(R.string.items_in_order_reduced,
                    unitOfProductCurrentTime, "$productUnitFashion $unitString"
                )

        } else {
            itemBinding.textViewAdditionalInfo.hideGone()
            itemBinding.textViewPriceReduced.hideGone()
            // Falls back from the current price to the last order's price. The price text is null
            // only when both are missing.
            val productPrice = if (currentPrice != null) {
                currentPrice.formatKdPrice(ctx)
            } else if (lastOrderPrice != null) {
                lastOrderPrice.formatKdPrice(ctx)
            } else {
                null
            }
            itemBinding.textViewPrice.text = productPrice
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
