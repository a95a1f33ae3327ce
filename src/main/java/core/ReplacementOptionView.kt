package core

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.cynetro.tons.data.model.Product

/**
 * A cart line's replacement choice as a row shows it: the options to choose from, a chosen product
 * with its amount, the best match, or no replacement. Each subclass draws the four its own way.
 */
abstract class ReplacementOptionView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /** No replacement: the line is not replaced. */
    abstract fun showCancel()

    /** The chosen product, with the amount the line takes of it. */
    abstract fun showReplacement(product: Product, amountText: String?)

    /** Nothing chosen yet: the options are offered. */
    abstract fun showOptions()

    /** The store picks the best match. */
    abstract fun showBestMatch()
}
