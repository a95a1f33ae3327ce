/*
 * Shows one replacement choice for a product, switching between cancel, replace-with-product,
 * options and best-match states through overrides of ReplacementOptionView. Each state sets the
 * arrow's rotation, its image and the title. The cancel and best-match states hide the product
 * block, while the replacement state fills it with the product's name, unit price, amount and
 * total.
 */
package ru.cynetro.tons.ui.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import com.tons.consumer.R
import app.core.ReplacementOptionDetailInflater
import core.ReplacementOptionView
import core.contextColor
import core.formatAmountText
import core.formatPrice
import core.formatPriceText
import core.gone
import core.loadThumbnail
import core.parsePrice
import core.parseQuantity
import core.show
import core.viewBinding
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.databinding.ViewReplacementOptionDetailBinding
import java.math.BigDecimal

class ViewReplacementOptionDetail(
    context: Context,
    attrs: AttributeSet?
) :
    ReplacementOptionView(context, attrs, 0) {
    private val viewBinding: ViewReplacementOptionDetailBinding by viewBinding(ReplacementOptionDetailInflater)
    private val divider = View(context)

    init {
        divider.gone()
        divider.setBackgroundColor(contextColor(context, R.color.tonsLight65))
        addView(divider)

        viewBinding.layoutProduct.root.background = null
    }

    override fun showCancel() {
        viewBinding.arrow.animate().rotation(0f).start()
        viewBinding.layoutProduct.root.gone()
        viewBinding.titleText.text = SpannableStringBuilder(context.getText(R.string.add_note_dont_replace)).apply {
            val dangerColor = contextColor(context, R.color.scoutDanger)
            // The span runs from 0 to the title's length, so the whole title takes the danger
            // color.
            setSpan(ForegroundColorSpan(dangerColor), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        viewBinding.arrow.setImageResource(R.drawable.ic_cancel_danger)
    }

    override fun showReplacement(product: Product, amountText: String?) {
        viewBinding.arrow.animate().rotation(90f).start()
        viewBinding.layoutProduct.root.show()
        viewBinding.arrow.setImageResource(R.drawable.ic_replace_secondary)
        viewBinding.titleText.setText(R.string.add_note_replace_with)

        viewBinding.layoutProduct.run {
            imageViewIcon.loadThumbnail(product.thumbnail)
            name.text = product.name
            price.text = context.getString(R.string.price_per_one_item, product.calculatedPrice, product.unitValue)

            // The total uses the discount price when its total is above zero, else the original
            // price. With amount 2, original 100 and discount 80 it shows 160; with discount 0 it
            // shows 200.
            val amount = parseQuantity(amountText)
            val awaitTotal = parsePrice(product.originalTonsPrice) * amount
            val promoTotal = parsePrice(product.discountTonsPrice) * amount

            val total = if (promoTotal > BigDecimal.ZERO) {
                formatPrice(promoTotal)
            } else {
                formatPrice(awaitTotal)
            }
            totalPrice.text = total.formatPriceText(context)

            textViewAmount.show()
            // A null amountText leaves the amount view shown but empty, and a null looseProduct
            // counts as false.
            textViewAmount.text = amountText?.formatAmountText(product.unitValue, product.looseProduct ?: false)
        }
    }

    /**
     * Leaves layoutProduct's visibility as the previous state set it.
     */
    override fun showOptions() {
        viewBinding.arrow.animate().rotation(0f).start()
        viewBinding.titleText.setText(R.string.add_note_replacement_options)
        viewBinding.arrow.setImageResource(R.drawable.ic_replace_secondary)
    }

    override fun showBestMatch() {
        viewBinding.arrow.animate().rotation(0f).start()
        viewBinding.layoutProduct.root.gone()
        viewBinding.titleText.text =
            context.getString(R.string.add_note_replace_with) + " " + context.getString(R.string.add_note_best_match)
        viewBinding.arrow.setImageResource(R.drawable.ic_replace_find_best_match)
    }
}
