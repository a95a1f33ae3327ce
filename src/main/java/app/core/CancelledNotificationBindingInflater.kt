/*
 * Inflates the cancelled-order notification item and wraps it in
 * ItemNotificationOrderCancelledBinding; it is called like a function with an inflater, an
 * optional parent and an attach flag. The layout is inflated unattached and added to the parent by
 * hand if asked. Each required child is then looked up by ID, and the root and children go to the
 * binding constructor.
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
import ru.cynetro.tons.databinding.ItemNotificationOrderCancelledBinding

object CancelledNotificationBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemNotificationOrderCancelledBinding {

    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemNotificationOrderCancelledBinding {
        // Passing false makes inflate return the inflated root rather than the parent, while
        // container still supplies layout parameters.
        val view: View = layoutInflater.inflate(R.layout.item_notification_order_cancelled, container, false)
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but container is null.
            container!!.addView(view)
        }
        // The one id variable is reassigned before each lookup, so a failed lookup reports the
        // resource name of the exact missing ID.
        var id: Int
        id = R.id.dividerBottom
        val dividerBottom =
            ViewBindings.findChildViewById<View>(view, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.dividerTop
        val dividerTop = ViewBindings.findChildViewById<View>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.imageButtonMoreOrderCancelled
        val imageButtonMoreOrderCancelled =
            ViewBindings.findChildViewById<AppCompatImageButton>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.imageViewNotification
        val imageViewNotification =
            ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.layoutActions
        val layoutActions =
            ViewBindings.findChildViewById<FrameLayout>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.textViewNotification
        val textViewNotification =
            ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        // A root that is not a ConstraintLayout throws ClassCastException; the children are passed
        // in the order the binding constructor takes them.
        return ItemNotificationOrderCancelledBinding(
            view as ConstraintLayout,
            dividerBottom,
            dividerTop,
            imageButtonMoreOrderCancelled,
            imageViewNotification,
            layoutActions,
            textViewNotification
        )
    }
}
