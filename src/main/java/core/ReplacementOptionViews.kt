package core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.core.PriceFormatter
import app.core.formatKdPrice
import app.core.formatQuantity
import app.core.formatWithThreeDecimals
import app.core.loadProductImg
import java.math.BigDecimal

// The view helpers the replacement option rows (ViewReplacementOptionDetail) call, each on the app's
// own helper that does the work.

/** The colour of [colorRes] in [context]'s theme. */
fun contextColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** A product's thumbnail over the product placeholder. */
fun ImageView.loadThumbnail(url: String?) = loadProductImg(url)

/** A price as sent by the server; blank or unparsable text is zero. */
fun parsePrice(value: String?): BigDecimal = PriceFormatter.parsePrice(value)

/** An amount as sent by the server; blank or unparsable text is zero. */
fun parseQuantity(value: String?): BigDecimal = PriceFormatter.toBigDecimalOrZero(value)

/** A price with three decimals, as the app shows KD amounts. */
fun formatPrice(value: BigDecimal): String = value.formatWithThreeDecimals()

/** The price with its currency, e.g. "1.250 KD". */
fun String.formatPriceText(context: Context): String = formatKdPrice(context)

/** The amount of a line as shown: a loose product's amount in its unit's weight. */
fun String.formatAmountText(unitValue: String?, looseProduct: Boolean): String = formatQuantity(this, unitValue, looseProduct)

/** The view's binding, inflated into the view on first read. */
fun <T : ViewBinding> ViewGroup.viewBinding(inflate: (LayoutInflater, ViewGroup, Boolean) -> T) =
    lazy(LazyThreadSafetyMode.NONE) { inflate(LayoutInflater.from(context), this, true) }
