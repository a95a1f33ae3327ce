/*
 * Inflates the add-to-cart layout and binds its nine required children into a
 * ViewAddProductToCartBinding, acting as a function of inflater, parent and attach flag. The
 * children are looked up one after another, and the id being sought is recorded before each
 * lookup. When any lookup returns null, the nesting falls through and the exception names that
 * id's resource. The layout's root must be a FrameLayout for the final cast.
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
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ViewAddProductToCartBinding

object AddProductToCartBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ViewAddProductToCartBinding {

    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): ViewAddProductToCartBinding {
        // Inflating with attachToRoot false returns the new view itself rather than the parent, so
        // it can be added by hand below.
        val view = inflater.inflate(R.layout.view_add_product_to_cart, root, false)
        if (attachToRoot) {
            // A true attach flag with a null root throws a NullPointerException here.
            root!!.addView(view)
        }
        // Id of the first required child that is missing, for the error message
        var missingId = R.id.addToCartState
        // A child found with the wrong type fails this cast with a ClassCastException instead of
        // being reported as missing.
        val addToCartState = ViewBindings.findChildViewById<View>(view, R.id.addToCartState) as LinearLayout?
        if (addToCartState != null) {
            missingId = R.id.addedToCartState
            val addedToCartState = ViewBindings.findChildViewById<View>(view, R.id.addedToCartState) as LinearLayout?
            if (addedToCartState != null) {
                missingId = R.id.minusImage
                val minusImage = ViewBindings.findChildViewById<View>(view, R.id.minusImage) as ImageView?
                if (minusImage != null) {
                    missingId = R.id.outOfStockState
                    val outOfStockState = ViewBindings.findChildViewById<View>(view, R.id.outOfStockState) as TextView?
                    if (outOfStockState != null) {
                        missingId = R.id.pbProgress
                        val pbProgress = ViewBindings.findChildViewById<View>(view, R.id.pbProgress) as ProgressBar?
                        if (pbProgress != null) {
                            missingId = R.id.plusImage
                            val plusImage = ViewBindings.findChildViewById<View>(view, R.id.plusImage) as ImageView?
                            if (plusImage != null) {
                                missingId = R.id.quantityText
                                val quantityText = ViewBindings.findChildViewById<View>(view, R.id.quantityText) as TextView?
                                if (quantityText != null) {
                                    missingId = R.id.rootAdd
                                    val rootAdd = ViewBindings.findChildViewById<View>(view, R.id.rootAdd) as FrameLayout?
                                    if (rootAdd != null) {
                                        missingId = R.id.trashImage
                                        val trashImage = ViewBindings.findChildViewById<View>(view, R.id.trashImage) as ImageView?
                                        if (trashImage != null) {
                                            // Reached only when all nine children were found.
                                            return ViewAddProductToCartBinding(
                                                view as FrameLayout, addToCartState, addedToCartState,
                                                minusImage, outOfStockState, pbProgress, plusImage,
                                                quantityText, rootAdd, trashImage
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the failed lookup, for example R.id.minusImage when both
        // state layouts exist but minusImage does not.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
