/*
 * Inflates the expandable product-details layout and builds its view binding from the root plus
 * eighteen child views found by ID. Inflation, optional attachment to the parent, the ordered
 * lookups and the binding construction all happen in one pass. The first missing child stops the
 * pass with an exception naming that child's resource. Because the object implements the
 * three-argument inflater signature, it can be passed wherever an inflate function is expected.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ViewProductDetailExpandableBinding

object ProductDetailExpandableInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewProductDetailExpandableBinding {
    /**
     * p0 is the inflater, p1 the optional parent and p2 whether to attach. Inflating with
     * attachToRoot false lets the parent supply layout params without attaching the view, and
     * attachment is done just below.
     */
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): ViewProductDetailExpandableBinding {
        val view = p0.inflate(R.layout.view_product_detail_expandable, p1, false)
        if (p2) {
            // If p2 is true but there is no parent, this fails, because p1 is forced non-null
            // here.
            p1!!.addView(view)
        }
        // Id of the view currently looked up, reported when it is missing
        var id = R.id.clProductDetailsView
        // Each step sets id before its lookup, and the elvis return@run leaves the block at the
        // first null, so id still names the missing view. For example, if ivProductDetailsArrow is
        // absent, the lookups after it are skipped and the error names that ID.
        run {
            val clProductDetailsView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.clProductDetailsView) ?: return@run
            id = R.id.clProductDirectionsView
            val clProductDirectionsView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.clProductDirectionsView) ?: return@run
            id = R.id.clProductIngredientsView
            val clProductIngredientsView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.clProductIngredientsView) ?: return@run
            id = R.id.clProductNutritionFactsView
            val clProductNutritionFactsView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.clProductNutritionFactsView) ?: return@run
            id = R.id.ivProductDetailsArrow
            val ivProductDetailsArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivProductDetailsArrow) ?: return@run
            id = R.id.ivProductDirectionsArrow
            val ivProductDirectionsArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivProductDirectionsArrow) ?: return@run
            id = R.id.ivProductIngredientsArrow
            val ivProductIngredientsArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivProductIngredientsArrow) ?: return@run
            id = R.id.ivProductNutritionFactsArrow
            val ivProductNutritionFactsArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivProductNutritionFactsArrow) ?: return@run
            id = R.id.llProductDetails
            val llProductDetails = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llProductDetails) ?: return@run
            id = R.id.llProductDirections
            val llProductDirections = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llProductDirections) ?: return@run
            id = R.id.llProductIngredients
            val llProductIngredients = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llProductIngredients) ?: return@run
            id = R.id.llProductNutritionFacts
            val llProductNutritionFacts = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llProductNutritionFacts) ?: return@run
            id = R.id.llRootLayout
            val llRootLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llRootLayout) ?: return@run
            id = R.id.tvIncorrectInfo
            val tvIncorrectInfo = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvIncorrectInfo) ?: return@run
            id = R.id.tvNutritionFacts
            val tvNutritionFacts = ViewBindings.findChildViewById<TextView>(view, R.id.tvNutritionFacts) ?: return@run
            id = R.id.tvProductDetails
            val tvProductDetails = ViewBindings.findChildViewById<TextView>(view, R.id.tvProductDetails) ?: return@run
            id = R.id.tvProductDirections
            val tvProductDirections = ViewBindings.findChildViewById<TextView>(view, R.id.tvProductDirections) ?: return@run
            id = R.id.tvProductIngredients
            val tvProductIngredients = ViewBindings.findChildViewById<TextView>(view, R.id.tvProductIngredients) ?: return@run
            // Because run is inline, this return exits invoke itself, so the code after the block
            // runs only when a lookup failed. The root is cast to FrameLayout and fails with a
            // ClassCastException if it is anything else.
            return ViewProductDetailExpandableBinding(
                view as FrameLayout,
                clProductDetailsView,
                clProductDirectionsView,
                clProductIngredientsView,
                clProductNutritionFactsView,
                ivProductDetailsArrow,
                ivProductDirectionsArrow,
                ivProductIngredientsArrow,
                ivProductNutritionFactsArrow,
                llProductDetails,
                llProductDirections,
                llProductIngredients,
                llProductNutritionFacts,
                llRootLayout,
                tvIncorrectInfo,
                tvNutritionFacts,
                tvProductDetails,
                tvProductDirections,
                tvProductIngredients
            )
        }
        // Turns the numeric ID into its full resource name so the message is readable.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
