/*
 * Builds the header row's view binding by hand: it inflates the layout, adds it to the parent if
 * asked, and requires the title text view.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ItemAddressUnsupportedHeaderCheckoutBinding

object HeaderBinder : (LayoutInflater, ViewGroup, Boolean) -> ItemAddressUnsupportedHeaderCheckoutBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemAddressUnsupportedHeaderCheckoutBinding {
        // Inflated unattached, so the lookup and binding work the same either way; when
        // attachToParent is true the root is added by addView instead.
        val root = inflater.inflate(R.layout.item_address_unsupported_header_checkout, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        val textViewHeaderUnsupportedLocationTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.textViewHeaderUnsupportedLocationTitle)
        if (textViewHeaderUnsupportedLocationTitle != null) {
            // The root must be a FrameLayout, or this cast throws.
            return ItemAddressUnsupportedHeaderCheckoutBinding(root as FrameLayout, textViewHeaderUnsupportedLocationTitle)
        } else {
            // The message names the missing view by its resource name, taken from the inflated
            // root's resources.
            throw NullPointerException("Missing required view with ID: \$id".replace("\$id", root.getResources().getResourceName(R.id.textViewHeaderUnsupportedLocationTitle)))
        }
    }
}
