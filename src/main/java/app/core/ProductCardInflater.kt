/*
 * Inflates the new product card layout and binds its child views, acting as a three-argument
 * function for the binding's inflate method. invoke inflates the root unattached and attaches it
 * only when asked. It then looks up ten required children by id and passes them, with the root, to
 * the binding constructor. A missing child stops the build with an exception that names the
 * resource.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ViewProductConstraintLayoutNewBinding
import ru.cynetro.tons.ui.base.products.AddProductToCartView

object ProductCardInflater : FunctionReferenceImpl(
    3,
    ViewProductConstraintLayoutNewBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/cynetro/tons/databinding/ViewProductConstraintLayoutNewBinding;",
    0
), (LayoutInflater, ViewGroup?, Boolean) -> ViewProductConstraintLayoutNewBinding {

    override fun invoke(
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewProductConstraintLayoutNewBinding {
        // With attachToParent false, inflate returns the layout root rather than the parent, and
        // the FrameLayout cast below relies on that.
        val root = inflater.inflate(R.layout.view_product_constraint_layout_new, parent, false)
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or the !! throws.
            parent!!.addView(root)
        }

        // Looks up a required child view and fails with its resource name when it is absent
        fun <T : View> requireView(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val btnFavorite = requireView<AppCompatImageView>(R.id.btnFavorite)
        val imageViewProductPreview = requireView<ImageView>(R.id.imageViewProductPreview)
        val ivYouMissed = requireView<ImageView>(R.id.ivYouMissed)
        val productViewFrame = requireView<MaterialCardView>(R.id.productViewFrame)
        val textViewName = requireView<AppCompatTextView>(R.id.textViewName)
        val textViewUnitValue = requireView<AppCompatTextView>(R.id.textViewUnitValue)
        val tvBadge = requireView<TextView>(R.id.tvBadge)
        val tvDiscountPrice = requireView<AppCompatTextView>(R.id.tvDiscountPrice)
        val tvOriginalPrice = requireView<AppCompatTextView>(R.id.tvOriginalPrice)
        val viewAddToCart = requireView<AddProductToCartView>(R.id.viewAddToCart)

        // The cast throws if the layout root is not a FrameLayout. The arguments follow the
        // binding constructor's parameter order.
        return ViewProductConstraintLayoutNewBinding(
            root as FrameLayout,
            btnFavorite,
            imageViewProductPreview,
            ivYouMissed,
            productViewFrame,
            textViewName,
            textViewUnitValue,
            tvBadge,
            tvDiscountPrice,
            tvOriginalPrice,
            viewAddToCart)
    }
}
