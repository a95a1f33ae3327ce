package app.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.cynetro.tons.data.model.Product

/**
 * Base of the small replacement-option views: bind picks one state from a line's replacement
 * choice, and subclasses render each state.
 */
abstract class ProductView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * "Don't replace" wins, then a chosen replacement product (with its quantity as the note),
     * then best match; with none of them the replacement options are offered.
     */
    fun bind(product: Product?, quantity: String?, findBestMatch: Boolean?, doNotReplace: Boolean?) {
        when {
            doNotReplace == true -> setOutOfStockText()
            product != null -> bindProduct(product, quantity ?: "")
            findBestMatch == true -> showBestMatch()
            else -> showReplacementOptions()
        }
    }

    abstract fun setOutOfStockText()
    abstract fun bindProduct(product: Product, note: String)
    abstract fun showReplacementOptions()
    abstract fun showBestMatch()
}
