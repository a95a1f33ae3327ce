/*
 * Inflates the home store item layout and builds its binding by hand. The layout has two nested
 * blocks: an empty-store block with a change-area button, and a full-store block with titles, a
 * card, a status, a background and an icon. Children are looked up in a fixed order. The first one
 * missing stops the work with a NullPointerException that names its resource.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.tons.consumer.R

object ItemStoreHomeInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemStoreActivityHomeBinding {

    // Inflates item_store_activity_home and binds the nested empty and full store views
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ItemStoreActivityHomeBinding {
        // The view is inflated unattached so the new root is what gets returned. With
        // attachToParent true, the group must be non-null or the !! throws.
        val view = inflater.inflate(R.layout.item_store_activity_home, group, false)
        if (attachToParent) {
            group!!.addView(view)
        }
        // missingId starts at storeEmpty, so if that lookup fails, control falls through to the
        // final throw with this id.
        var missingId = R.id.storeEmpty
        val storeEmpty = ViewBindings.findChildViewById<View>(view, R.id.storeEmpty)
        if (storeEmpty != null) {
            // The empty block needs only the change-area button; if it is absent, inflation throws
            // at once with that id.
            val changeArea = ViewBindings.findChildViewById<MaterialButton>(storeEmpty, R.id.changeArea)
            if (changeArea == null) {
                val resourceName = storeEmpty.resources.getResourceName(R.id.changeArea)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // The empty block's root is cast to LinearLayout and passed twice: as the binding root
            // and as another view argument.
            val emptyLayout = storeEmpty as LinearLayout
            val emptyBinding = StoreEmptyBinding(emptyLayout, changeArea, emptyLayout)
            val storeFull = ViewBindings.findChildViewById<View>(view, R.id.storeFull)
            if (storeFull != null) {
                // Each step sets missingFullId to the next view before looking it up. When a
                // lookup returns null, the id left behind is the one that failed; a null title,
                // for example, leaves mainItemTitle.
                var missingFullId = R.id.mainItemSubTitle
                val subTitle = ViewBindings.findChildViewById<TextView>(storeFull, R.id.mainItemSubTitle)
                if (subTitle != null) {
                    missingFullId = R.id.mainItemSubTitleSecond
                    val subTitleSecond = ViewBindings.findChildViewById<TextView>(storeFull, R.id.mainItemSubTitleSecond)
                    if (subTitleSecond != null) {
                        missingFullId = R.id.mainItemTitle
                        val title = ViewBindings.findChildViewById<TextView>(storeFull, R.id.mainItemTitle)
                        if (title != null) {
                            missingFullId = R.id.rootCard
                            val rootCard = ViewBindings.findChildViewById<MaterialCardView>(storeFull, R.id.rootCard)
                            if (rootCard != null) {
                                missingFullId = R.id.shopStatus
                                val shopStatus = ViewBindings.findChildViewById<TextView>(storeFull, R.id.shopStatus)
                                if (shopStatus != null) {
                                    missingFullId = R.id.storeBackground
                                    val storeBackground = ViewBindings.findChildViewById<FrameLayout>(storeFull, R.id.storeBackground)
                                    if (storeBackground != null) {
                                        missingFullId = R.id.storeIcon
                                        val storeIcon = ViewBindings.findChildViewById<ImageView>(storeFull, R.id.storeIcon)
                                        if (storeIcon != null) {
                                            // The root casts to LinearLayout and FrameLayout throw
                                            // ClassCastException if the layout uses other root
                                            // types.
                                            val fullBinding = StoreFullBinding(
                                                storeFull as LinearLayout, subTitle, subTitleSecond, title, rootCard,
                                                shopStatus, storeBackground, storeIcon
                                            )
                                            return ItemStoreActivityHomeBinding(view as FrameLayout, emptyBinding, fullBinding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the full block's seven lookups returned null.
                val resourceName = storeFull.resources.getResourceName(missingFullId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // Reached when storeFull itself is absent, so the final message names storeFull
            // instead of storeEmpty.
            missingId = R.id.storeFull
        }
        // getResourceName gives the full package:type/name form of the id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
