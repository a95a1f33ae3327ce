/*
 * Inflates the notification list item layout and binds its five child views into an
 * ItemNotificationBinding. The lookups are nested in a fixed order, and id always holds the id
 * being looked up, so the first missing child is the one named in the thrown error.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ItemNotificationBinding

object ItemNotificationBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemNotificationBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ItemNotificationBinding {
        // Inflating with attachToRoot false and adding the view by hand keeps the item root as the
        // returned view rather than the parent. root must be non-null whenever attachToRoot is
        // true.
        val view = inflater.inflate(R.layout.item_notification, root, false)
        if (attachToRoot) {
            root!!.addView(view)
        }

        // Tracks the id being looked up so the error names the missing view.
        var id = R.id.imageViewIcon
        val imageViewIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageViewIcon)
        if (imageViewIcon != null) {

            id = R.id.textViewMessage
            val textViewMessage = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewMessage)
            if (textViewMessage != null) {

                id = R.id.textViewTime
                val textViewTime = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewTime)
                if (textViewTime != null) {

                    id = R.id.viewUnreadBg
                    val viewUnreadBg = ViewBindings.findChildViewById<View>(view, R.id.viewUnreadBg)
                    if (viewUnreadBg != null) {

                        id = R.id.viewUnreadIndicator
                        val viewUnreadIndicator = ViewBindings.findChildViewById<View>(view, R.id.viewUnreadIndicator)
                        if (viewUnreadIndicator != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's top
                            // element must be one.
                            return ItemNotificationBinding(view as ConstraintLayout, imageViewIcon, textViewMessage, textViewTime, viewUnreadBg, viewUnreadIndicator)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
