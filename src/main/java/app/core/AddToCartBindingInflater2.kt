/*
 * Inflates the product-detail add-to-cart layout and gathers its root and nine child views into a
 * ViewProductDetailAddToCartBinding. A missing child stops the build with an exception, so a
 * returned binding holds every view. Because it is an object of the (LayoutInflater, ViewGroup?,
 * Boolean) function type, it can be passed wherever a binding factory of that shape is taken.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ViewProductDetailAddToCartBinding

object AddToCartBindingInflater2 : (LayoutInflater, ViewGroup?, Boolean) -> ViewProductDetailAddToCartBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewProductDetailAddToCartBinding {
        val root = inflater.inflate(R.layout.view_product_detail_add_to_cart, parent, false)
        // Inflation never attaches the view, so the root is added here by hand. With
        // attachToParent true and a null parent, the !! throws.
        if (attachToParent) parent!!.addView(root)

        // Looks up a child view, failing with the resource name of the first missing one
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The lookups run in this order, so when several ids are absent the error names the first
        // one in this list.
        val addToCartState = requireChild<LinearLayout>(R.id.addToCartState)
        val addedToCartState = requireChild<LinearLayout>(R.id.addedToCartState)
        val minusImage = requireChild<ImageView>(R.id.minusImage)
        val outOfStockState = requireChild<AppCompatTextView>(R.id.outOfStockState)
        val pbProgress = requireChild<ProgressBar>(R.id.pbProgress)
        val plusImage = requireChild<ImageView>(R.id.plusImage)
        val quantityText = requireChild<TextView>(R.id.quantityText)
        val trashImage = requireChild<ImageView>(R.id.trashImage)
        val viewDivider = requireChild<View>(R.id.viewDivider)
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return ViewProductDetailAddToCartBinding(
            root as FrameLayout,
            addToCartState,
            addedToCartState,
            minusImage,
            outOfStockState,
            pbProgress,
            plusImage,
            quantityText,
            trashImage,
            viewDivider
        )
    }
}
