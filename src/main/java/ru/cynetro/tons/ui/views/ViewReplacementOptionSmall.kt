/*
 * Builds styled one-line replacement labels for a product inside a ProductView2, and adds a hidden
 * tinted overlay as a child. Each overridden hook builds a SpannableStringBuilder and writes it to
 * textViewReplacement. The text is either a gray prefix at 0.75 size followed by a bold accent
 * out-of-stock note, or that prefix followed by a middle part, a space and a bold name. Subclasses
 * can override getPrefixText, getMiddlePartText and textViewReplacement to change the words and
 * the target view while keeping this styling. Each call replaces the whole text.
 */
package ru.cynetro.tons.ui.views

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.core.ProductView2
import app.core.ViewReplacementOptionSmallBindingInflater
import app.core.getContextColor
import app.core.viewBinding
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.databinding.ViewReplacementOptionSmallBinding

open class ViewReplacementOptionSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProductView2(context, attrs, defStyleAttr) {

    /**
     * Subclasses override this to write into another TextView; every text-building method here
     * writes through this property, never through the binding directly.
     */
    open val textViewReplacement: TextView
        get() = viewBinding.view

    /**
     * Created with the view; init keeps it GONE, gives it the tonsLight65 background and adds it
     * as a child, and nothing in this class makes it visible.
     */
    val overlay = View(context)

    override fun setOutOfStockText() {
        val outOfStock = context.getText(R.string.add_note_dont_replace)
        val prefix = getPrefixText()
        val str = SpannableStringBuilder(prefix)
        val prefixStartIndex = 0
        val prefixEndIndex = str.length

        //out of stock - colored in gray
        str.setSpan(
            ForegroundColorSpan(context.getContextColor(R.color.tonsGrayDarker)),
            prefixStartIndex,
            prefixEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        //out of stock - smaller size
        str.setSpan(
            RelativeSizeSpan(0.75f),
            prefixStartIndex,
            prefixEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The prefix spans are INCLUSIVE_EXCLUSIVE, so text appended at their end does not take on
        // the gray color or the smaller size; the note is styled only by its own two spans.
        val replacementStartIndex = str.length
        // add replacement
        str.append(outOfStock)
        val replacementEndIndex = str.length

        // bold
        str.setSpan(
            StyleSpan(Typeface.BOLD),
            replacementStartIndex,
            replacementEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // colored in accent
        str.setSpan(
            ForegroundColorSpan(context.getContextColor(R.color.tonsAccent)),
            replacementStartIndex,
            replacementEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        textViewReplacement.text = str
    }

    override fun bindProduct(product: Product, note: String) {
        // Only the product's name is shown; a null name gives an empty bold part after the prefix,
        // the middle part and the space.
        showReplacement(product.name ?: "")
    }

    override fun showReplacementOptions() {
        val bestMatch = context.getText(R.string.add_note_replacement_options)
        // There is no prefix in this state: the whole options text is one black span, unlike the
        // gray prefix used in the other states.
        val str = SpannableStringBuilder(bestMatch)
        str.setSpan(
            ForegroundColorSpan(context.getContextColor(R.color.tonsBlack)),
            0, str.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textViewReplacement.text = str
    }

    override fun showBestMatch() {
        // Reuses the name layout with a fixed string in place of a product name, so that string is
        // shown bold like a name.
        showReplacement(context.getString(R.string.add_note_best_match))
    }

    fun showReplacement(name: String) {
        val prefix = getPrefixText()
        val middlePart = getMiddlePartText()
        val str = SpannableStringBuilder(prefix)
        val prefixStartIndex = 0
        val prefixEndIndex = str.length

        //out of stock - colored in gray
        str.setSpan(
            ForegroundColorSpan(context.getContextColor(R.color.tonsGrayDarker)),
            prefixStartIndex,
            prefixEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        //out of stock - smaller size
        str.setSpan(
            RelativeSizeSpan(0.75f),
            prefixStartIndex,
            prefixEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        str.append(middlePart)
        str.append(' ')

        // Worked example: a 10-character prefix and an 8-character middle part put the name's
        // start at 10 + 8 + 1 = 19, so a 4-character name is bolded over [19, 23); the middle part
        // and the space carry no span.
        val replacementStartIndex = str.length
        // add replacement
        str.append(name.toString())
        val replacementEndIndex = str.length

        // bold
        str.setSpan(
            StyleSpan(Typeface.BOLD),
            replacementStartIndex,
            replacementEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        textViewReplacement.text = str
    }

    open fun getPrefixText(): String {
        return context.getString(R.string.add_note_out_of_stock_case)
    }

    open fun getMiddlePartText(): String {
        return context.getString(R.string.add_note_replace_with)
    }

    private val viewBinding: ViewReplacementOptionSmallBinding by viewBinding(
        ViewReplacementOptionSmallBindingInflater, true
    )

    init {
        overlay.visibility = View.GONE
        overlay.setBackgroundColor(context.getContextColor(R.color.tonsLight65))
        addView(overlay)
    }
}
