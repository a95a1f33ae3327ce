/*
 * Inflates the refunded-order notification row and binds its six child views. Each child is looked
 * up in turn, and the first one that is missing ends the lookup with an exception naming its
 * resource id.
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

object OrderRefundedItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemNotificationOrderRefundedBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemNotificationOrderRefundedBinding {
        // Always inflates unattached and then adds the view below. When attachToParent is true,
        // the root is added to parent before the child lookups, so it stays there even if one of
        // them throws.
        val rootView = inflater.inflate(R.layout.item_notification_order_refunded, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or `!!` throws.
            parent!!.addView(rootView)
        }
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.dividerBottom
        // Each nested check sets missingId before its lookup. For example, if both dividers are
        // found but the more button is not, missingId is imageButtonMoreOrderRefunded when the
        // throw runs.
        val dividerBottom = ViewBindings.findChildViewById<View>(rootView, R.id.dividerBottom)
        if (dividerBottom != null) {
            missingId = R.id.dividerTop
            val dividerTop = ViewBindings.findChildViewById<View>(rootView, R.id.dividerTop)
            if (dividerTop != null) {
                missingId = R.id.imageButtonMoreOrderRefunded
                val imageButtonMore = ViewBindings.findChildViewById<View>(rootView, R.id.imageButtonMoreOrderRefunded) as AppCompatImageButton?
                if (imageButtonMore != null) {
                    missingId = R.id.imageViewNotification
                    val imageViewNotification = ViewBindings.findChildViewById<View>(rootView, R.id.imageViewNotification) as AppCompatImageView?
                    if (imageViewNotification != null) {
                        missingId = R.id.layoutActions
                        val layoutActions = ViewBindings.findChildViewById<View>(rootView, R.id.layoutActions) as FrameLayout?
                        if (layoutActions != null) {
                            missingId = R.id.textViewNotification
                            val textViewNotification = ViewBindings.findChildViewById<View>(rootView, R.id.textViewNotification) as AppCompatTextView?
                            if (textViewNotification != null) {
                                // Reached only when all six children exist. The layout's root must
                                // be a ConstraintLayout or this cast fails.
                                return ItemNotificationOrderRefundedBinding(
                                    rootView as ConstraintLayout,
                                    dividerBottom,
                                    dividerTop,
                                    imageButtonMore,
                                    imageViewNotification,
                                    layoutActions,
                                    textViewNotification
                                )
                            }
                        }
                    }
                }
            }
        }
        // Shows the full resource name of the first child not found.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }
}
