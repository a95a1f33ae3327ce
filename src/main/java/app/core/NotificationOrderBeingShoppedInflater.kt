/*
 * Inflates the order-being-shopped notification layout and builds its binding once seven required
 * child views are found. Inflation never attaches the view to the parent; when attaching is
 * requested, addView does it afterwards. Each lookup runs only if the previous one succeeded, and
 * id tracks the lookup in progress, so the exception names the first missing view. The root is
 * cast to ConstraintLayout, so a layout with a different root type throws ClassCastException.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R
import app.core.ItemNotificationOrderBeingShoppedBinding

/**
 * Inflates the order-being-shopped item from an inflater, a parent and an attach flag.
 */
object NotificationOrderBeingShoppedInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemNotificationOrderBeingShoppedBinding {
    /**
     * A true attach flag with a null parent throws NullPointerException.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ItemNotificationOrderBeingShoppedBinding {
        val inflater = p1
        val group = p2
        val attachToParent = p3
        // With attachToRoot false, inflate returns the layout's own root; with true it would
        // return the parent, which could not be bound here.
        val view = inflater.inflate(R.layout.item_notification_order_being_shopped, group, false)
        if (attachToParent) {
            // The view is added before any lookup, so if a required child is missing the view is
            // still attached to the parent when the exception is thrown.
            group!!.addView(view)
        }
        // Holds the id of the view being looked up, for the error message
        var id = R.id.dividerBottom
        // findChildViewById searches the inflated view's descendants for the id and returns null
        // when there is none.
        val dividerBottom: View? = ViewBindings.findChildViewById(view, R.id.dividerBottom)
        if (dividerBottom != null) {
            id = R.id.dividerTop
            val dividerTop: View? = ViewBindings.findChildViewById(view, R.id.dividerTop)
            if (dividerTop != null) {
                id = R.id.imageButtonMoreOrderBeingShopped
                val buttonMore = ViewBindings.findChildViewById<AppCompatImageButton>(
                    view,
                    R.id.imageButtonMoreOrderBeingShopped
                )
                if (buttonMore != null) {
                    id = R.id.layoutActions
                    val layoutActions = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layoutActions)
                    if (layoutActions != null) {
                        id = R.id.progressBarNotificationItemsShopped
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(
                            view,
                            R.id.progressBarNotificationItemsShopped
                        )
                        if (progressBar != null) {
                            id = R.id.textViewNotificationItemsShopped
                            val textViewItemsShopped = ViewBindings.findChildViewById<AppCompatTextView>(
                                view,
                                R.id.textViewNotificationItemsShopped
                            )
                            if (textViewItemsShopped != null) {
                                id = R.id.textViewNotificationOrderBeingShopped
                                val textViewOrderBeingShopped = ViewBindings.findChildViewById<AppCompatTextView>(
                                    view,
                                    R.id.textViewNotificationOrderBeingShopped
                                )
                                if (textViewOrderBeingShopped != null) {
                                    // Reached only when all seven lookups succeeded. The views are
                                    // passed in the binding constructor's order, with the root
                                    // first.
                                    return ItemNotificationOrderBeingShoppedBinding(
                                        view as ConstraintLayout,
                                        dividerBottom,
                                        dividerTop,
                                        buttonMore,
                                        layoutActions,
                                        progressBar,
                                        textViewItemsShopped,
                                        textViewOrderBeingShopped
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, and id still holds that view's id. For example, if
        // dividerTop is missing, the message names the dividerTop resource in package:type/entry
        // form.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
