/*
 * Inflates the product detail header layout and binds its nine required child views into a
 * ViewProductDetailHeaderBinding. Children are looked up one at a time in a fixed nested order.
 * The first child that is not found ends the chain and causes a NullPointerException that names
 * its resource. Attaching to the parent is done by hand after inflation, not by the inflater, so
 * the root can be added before its children are checked.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ViewProductDetailHeaderBinding

object ProductDetailHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewProductDetailHeaderBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewProductDetailHeaderBinding {
        // Inflating with attachToParent false always returns the layout root itself, which the
        // binding needs, rather than the parent.
        val view = inflater.inflate(R.layout.view_product_detail_header, parent, false)
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, before any child lookup.
            parent!!.addView(view)
        }
        // Holds the id of the child being looked up, so the first missing one can be reported
        var missingId = R.id.ivFavorite
        // Each level sets missingId to the next id before looking that view up, so on failure it
        // names the first absent child. For example, if ivFavorite and ivPlaceholder are found but
        // pricesHolder is not, the loop falls through with missingId equal to R.id.pricesHolder.
        val ivFavorite = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivFavorite)
        if (ivFavorite != null) {
            missingId = R.id.ivPlaceholder
            val ivPlaceholder = ViewBindings.findChildViewById<ImageView>(view, R.id.ivPlaceholder)
            if (ivPlaceholder != null) {
                missingId = R.id.pricesHolder
                val pricesHolder = ViewBindings.findChildViewById<LinearLayout>(view, R.id.pricesHolder)
                if (pricesHolder != null) {
                    missingId = R.id.tabLayoutProductImage
                    val tabLayoutProductImage =
                        ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayoutProductImage)
                    if (tabLayoutProductImage != null) {
                        missingId = R.id.tvBadge
                        val tvBadge = ViewBindings.findChildViewById<TextView>(view, R.id.tvBadge)
                        if (tvBadge != null) {
                            missingId = R.id.tvDiscountPrice
                            val tvDiscountPrice =
                                ViewBindings.findChildViewById<TextView>(view, R.id.tvDiscountPrice)
                            if (tvDiscountPrice != null) {
                                missingId = R.id.tvOriginalPrice
                                val tvOriginalPrice =
                                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvOriginalPrice)
                                if (tvOriginalPrice != null) {
                                    missingId = R.id.tvProductNameAndUnitValue
                                    val tvProductNameAndUnitValue =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.tvProductNameAndUnitValue)
                                    if (tvProductNameAndUnitValue != null) {
                                        missingId = R.id.viewPagerProductImage
                                        val viewPagerProductImage =
                                            ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPagerProductImage)
                                        if (viewPagerProductImage != null) {
                                            // The root is cast to FrameLayout, so a layout whose
                                            // root is another type fails with ClassCastException
                                            // even when every child is present.
                                            return ViewProductDetailHeaderBinding(
                                                view as FrameLayout, ivFavorite, ivPlaceholder, pricesHolder,
                                                tabLayoutProductImage, tvBadge, tvDiscountPrice, tvOriginalPrice,
                                                tvProductNameAndUnitValue, viewPagerProductImage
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
        // The full resource name, not the raw integer id, goes into the message, so the missing
        // view can be identified from the log.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
