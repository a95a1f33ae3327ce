/*
 * Inflates the address suggestion row and builds its binding, checking that the row's image view
 * and text view both exist.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R

object ItemAddressSuggestionInflater : Function3<LayoutInflater, ViewGroup, Boolean, ItemAddressSuggestionBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemAddressSuggestionBinding {
        // The row is inflated with attach set to false and added by hand only when attachToParent
        // is true, so the returned root is always the row's own view.
        val view = inflater.inflate(R.layout.item_address_suggestion, parent, false)
        if (attachToParent) {
            parent.addView(view)
        }
        // Tracks which ID to report: the image view if it is missing, otherwise the text view.
        var id = R.id.appCompatImageView
        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.appCompatImageView)
        if (imageView != null) {
            val layout = view as FrameLayout
            val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvFullAddressSuggestion)
            if (textView != null) {
                // The root FrameLayout is passed twice, once as the root and once as the layout.
                return ItemAddressSuggestionBinding(layout, imageView, layout, textView)
            }
            id = R.id.tvFullAddressSuggestion
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
