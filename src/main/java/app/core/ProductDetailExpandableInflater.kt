package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.tons.consumer.R

/**
 * Inflates the expandable product detail layout and binds eighteen required child views plus the
 * root. It throws if any child is absent.
 */
object ProductDetailExpandableInflater : FunctionReference(3, ProductDetailBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/cynetro/tons/databinding/ViewProductDetailExpandableBinding;", 0), TripleFunction<LayoutInflater, ViewGroup?, Boolean, ProductDetailBinding> {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): ProductDetailBinding {
        // The view is inflated unattached so that the layout root comes back rather than the
        // parent. Attaching happens below only when p2 is true.
        val view = p0.inflate(R.layout.view_product_detail_expandable, p1, false)
        if (p2) {
            // Attaching requires a parent, so p1 must be non-null whenever p2 is true.
            p1!!.addView(view)
        }
        // Id of the view currently looked up, reported when it is missing
        var id = R.id.clProductDetailsView
        // Each lookup sets id before searching. On the first missing view the block exits with
        // that view's id still set. For example, if llRootLayout is absent, the error names
        // llRootLayout.
        run {
            val clProductDetailsView = ViewBindingUtils.findChildViewById(view, R.id.clProductDetailsView) as LinearLayout? ?: return@run
            id = R.id.clProductDirectionsView
            val clProductDirectionsView = ViewBindingUtils.findChildViewById(view, R.id.clProductDirectionsView) as LinearLayout? ?: return@run
            id = R.id.clProductIngredientsView
            val clProductIngredientsView = ViewBindingUtils.findChildViewById(view, R.id.clProductIngredientsView) as LinearLayout? ?: return@run
            id = R.id.clProductNutritionFactsView
            val clProductNutritionFactsView = ViewBindingUtils.findChildViewById(view, R.id.clProductNutritionFactsView) as LinearLayout? ?: return@run
            id = R.id.ivProductDetailsArrow
            val ivProductDetailsArrow = ViewBindingUtils.findChildViewById(view, R.id.ivProductDetailsArrow) as AppCompatImageView? ?: return@run
            id = R.id.ivProductDirectionsArrow
            val ivProductDirectionsArrow = ViewBindingUtils.findChildViewById(view, R.id.ivProductDirectionsArrow) as AppCompatImageView? ?: return@run
            id = R.id.ivProductIngredientsArrow
            val ivProductIngredientsArrow = ViewBindingUtils.findChildViewById(view, R.id.ivProductIngredientsArrow) as AppCompatImageView? ?: return@run
            id = R.id.ivProductNutritionFactsArrow
            val ivProductNutritionFactsArrow = ViewBindingUtils.findChildViewById(view, R.id.ivProductNutritionFactsArrow) as AppCompatImageView? ?: return@run
            id = R.id.llProductDetails
            val llProductDetails = ViewBindingUtils.findChildViewById(view, R.id.llProductDetails) as LinearLayout? ?: return@run
            id = R.id.llProductDirections
            val llProductDirections = ViewBindingUtils.findChildViewById(view, R.id.llProductDirections) as LinearLayout? ?: return@run
            id = R.id.llProductIngredients
            val llProductIngredients = ViewBindingUtils.findChildViewById(view, R.id.llProductIngredients) as LinearLayout? ?: return@run
            id = R.id.llProductNutritionFacts
            val llProductNutritionFacts = ViewBindingUtils.findChildViewById(view, R.id.llProductNutritionFacts) as LinearLayout? ?: return@run
            id = R.id.llRootLayout
            val llRootLayout = ViewBindingUtils.findChildViewById(view, R.id.llRootLayout) as LinearLayout? ?: return@run
            id = R.id.tvIncorrectInfo
            val tvIncorrectInfo = ViewBindingUtils.findChildViewById(view, R.id.tvIncorrectInfo) as AppCompatTextView? ?: return@run
            id = R.id.tvNutritionFacts
            val tvNutritionFacts = ViewBindingUtils.findChildViewById(view, R.id.tvNutritionFacts) as TextView? ?: return@run
            id = R.id.tvProductDetails
            val tvProductDetails = ViewBindingUtils.findChildViewById(view, R.id.tvProductDetails) as TextView? ?: return@run
            id = R.id.tvProductDirections
            val tvProductDirections = ViewBindingUtils.findChildViewById(view, R.id.tvProductDirections) as TextView? ?: return@run
            id = R.id.tvProductIngredients
            val tvProductIngredients = ViewBindingUtils.findChildViewById(view, R.id.tvProductIngredients) as TextView? ?: return@run
            // The layout root must be a FrameLayout, otherwise this cast throws
            // ClassCastException.
            return ProductDetailBinding(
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
        // This is reached only when a lookup returned null. The message carries the full resource
        // name, in the form package:id/entry.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
