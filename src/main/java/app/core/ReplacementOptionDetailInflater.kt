/*
 * Inflates the replacement-option-detail layout and binds its icon, nested product layout and
 * replacement text into a ViewReplacementOptionDetailBinding. If a required view is absent, it
 * throws a NullPointerException naming the first missing view. The object exposes that function as
 * a function value with a non-null parent.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ViewReplacementOptionDetailBinding

@Suppress("FunctionName")
fun ViewReplacementOptionDetailBinding(
    inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): ViewReplacementOptionDetailBinding {
    // Always inflates unattached so attachment depends only on attachToParent; parent must be
    // non-null when that flag is true.
    val root = inflater.inflate(R.layout.view_replacement_option_detail, parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    // Id of the first required child that could not be found, for the error message.
    var missingId = R.id.imageViewIconReplacement
    val imageViewIconReplacement =
        ViewFinder.findChildView(root, R.id.imageViewIconReplacement) as AppCompatImageView?
    if (imageViewIconReplacement != null) {
        // Each found view advances missingId to the next required id, so the error names where
        // lookup stopped, e.g. icon found but layoutProduct absent reports layoutProduct.
        missingId = R.id.layoutProduct
        val layoutProduct = ViewFinder.findChildView(root, R.id.layoutProduct)
        if (layoutProduct != null) {
            val product = ProductViewBinding.bind(layoutProduct)
            val textViewReplacement =
                ViewFinder.findChildView(root, R.id.textViewReplacement) as AppCompatTextView?
            if (textViewReplacement != null) {
                return ViewReplacementOptionDetailBinding(
                    root as LinearLayout, imageViewIconReplacement, product, textViewReplacement
                )
            }
            missingId = R.id.textViewReplacement
        }
    }
    // Resolves the id to its resource name for the message.
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}

/** The inflater ViewReplacementOptionDetail binds its views with. */
object ReplacementOptionDetailInflater : (LayoutInflater, ViewGroup, Boolean) -> ViewReplacementOptionDetailBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ViewReplacementOptionDetailBinding =
        ViewReplacementOptionDetailBinding(inflater, parent, attachToParent)
}
