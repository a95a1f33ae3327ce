/*
 * Inflates the view_bag layout and wraps its root FrameLayout and eleven required image views in
 * an ImageGridBinding. The view is always inflated detached and added to the parent only when
 * attachToParent is true.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R

object ViewBagBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ImageGridBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageGridBinding {
        val includeView = inflater.inflate(R.layout.view_bag, parent, false)
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent!!.addView(includeView)
        }
        // Fails with the resource name of the first child view that is missing
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(includeView, id)
                ?: throw NullPointerException("Missing required view with ID: " + includeView.resources.getResourceName(id))
        // The root cast fails if the layout's root is not a FrameLayout; views are then looked up
        // in argument order, so the first missing id aborts.
        return ImageGridBinding(
            includeView as FrameLayout,
            requireView(R.id.imageViewBag),
            requireView(R.id.imageViewEppl),
            requireView(R.id.imageViewEppl2),
            requireView(R.id.imageViewJah),
            requireView(R.id.imageViewMalk),
            requireView(R.id.imageViewOrnj),
            requireView(R.id.imageViewOrnj1),
            requireView(R.id.imageViewOrnj2),
            requireView(R.id.imageViewOrnjjoos),
            requireView(R.id.imageViewSmellwater),
            requireView(R.id.imageViewTossd),
        )
    }
}
