/*
 * Inflates the credits-used notification item and binds its six child views into an
 * ItemViewHolder, checking that each one exists. Lookups run in a fixed order, each only after the
 * previous view was found, and id tracks the view being looked up. The first missing view ends the
 * chain and is named in a NullPointerException.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R

/**
 * Three-argument inflate(LayoutInflater, ViewGroup?, Boolean) of the credits-used item.
 */
object CreditsUsedBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemViewHolder {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemViewHolder {
        // Inflated with attach false so the call returns the item root itself rather than the
        // parent, and attaching is done by hand below.
        val root = inflater.inflate(R.layout.item_notification_credits_used, parent, false)
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, and a null parent throws here.
            parent!!.addView(root)
        }
        // id of the view currently looked up, reported when it is missing
        var id = R.id.dividerBottom
        // Each view that is found advances id to the next view before that view's lookup.
        val dividerBottom = ViewBindings.findChildViewById<View>(root, R.id.dividerBottom)
        if (dividerBottom != null) {
            id = R.id.dividerTop
            val dividerTop = ViewBindings.findChildViewById<View>(root, R.id.dividerTop)
            if (dividerTop != null) {
                id = R.id.imageButtonMoreCreditsUsed
                val imageButtonMoreCreditsUsed =
                    ViewBindings.findChildViewById<AppCompatImageButton>(root, R.id.imageButtonMoreCreditsUsed)
                if (imageButtonMoreCreditsUsed != null) {
                    id = R.id.imageViewNotification
                    val imageViewNotification =
                        ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imageViewNotification)
                    if (imageViewNotification != null) {
                        id = R.id.layoutActions
                        val layoutActions = ViewBindings.findChildViewById<FrameLayout>(root, R.id.layoutActions)
                        if (layoutActions != null) {
                            id = R.id.textViewNotificationCreditsUsed
                            val textViewNotificationCreditsUsed =
                                ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.textViewNotificationCreditsUsed)
                            if (textViewNotificationCreditsUsed != null) {
                                // The item layout's root must be a ConstraintLayout, or this cast
                                // throws.
                                return ItemViewHolder(
                                    root as ConstraintLayout,
                                    dividerBottom,
                                    dividerTop,
                                    imageButtonMoreCreditsUsed,
                                    imageViewNotification,
                                    layoutActions,
                                    textViewNotificationCreditsUsed
                                )
                            }
                        }
                    }
                }
            }
        }
        // Example: if dividerBottom and dividerTop are found but the image button is missing, id
        // stays at imageButtonMoreCreditsUsed, and that id is reported by its resource name.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
