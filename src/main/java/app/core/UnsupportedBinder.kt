/*
 * Builds the binding for an unsupported checkout address row by hand, checking five required
 * children in a fixed order and throwing on the first one absent. The row has no edit or remove
 * icons and no swipe layout, so the adapter binds only its title and subtitle.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.radiobutton.MaterialRadioButton
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ItemAddressUnsupportedCheckoutBinding

/**
 * Passed as the factory to viewBinding in CheckoutAddressAdapter.onCreateViewHolder for the
 * unsupported view type.
 */
object UnsupportedBinder : (LayoutInflater, ViewGroup, Boolean) -> ItemAddressUnsupportedCheckoutBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemAddressUnsupportedCheckoutBinding {
        val root = inflater.inflate(R.layout.item_address_unsupported_checkout, parent, false)
        // Attaching happens after inflating but before the lookups, so if a lookup throws, the
        // root stays in the parent.
        if (attachToParent) {
            parent.addView(root)
        }
        val cbSelectedAddress = ViewBindings.findChildViewById<MaterialRadioButton>(root, R.id.cbSelectedAddress)
        if (cbSelectedAddress != null) {
            val llDraggedItem = ViewBindings.findChildViewById<LinearLayout>(root, R.id.llDraggedItem)
            if (llDraggedItem != null) {
                val tvAddressSubtitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvAddressSubtitle)
                if (tvAddressSubtitle != null) {
                    val tvAddressTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvAddressTitle)
                    if (tvAddressTitle != null) {
                        val viewDivider = ViewBindings.findChildViewById<View>(root, R.id.viewDivider)
                        if (viewDivider != null) {
                            // The root must be a LinearLayout; the arguments go root first, then
                            // the views in the constructor's order.
                            return ItemAddressUnsupportedCheckoutBinding(root as LinearLayout, cbSelectedAddress, llDraggedItem, tvAddressSubtitle, tvAddressTitle, viewDivider)
                        } else {
                            // Each message names the missing view by its resource name, taken from
                            // the root's resources.
                            throw NullPointerException(
                                "Missing required view with ID: \$id".replace("\$id", root.getResources().getResourceName(R.id.viewDivider)))
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: \$id".replace("\$id", root.getResources().getResourceName(R.id.tvAddressTitle)))
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: \$id".replace("\$id", root.getResources().getResourceName(R.id.tvAddressSubtitle)))
                }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: \$id".replace("\$id", root.getResources().getResourceName(R.id.llDraggedItem)))
            }
        } else {
            // If the first lookup fails, no later child is checked.
            throw NullPointerException(
                "Missing required view with ID: \$id".replace("\$id", root.getResources().getResourceName(R.id.cbSelectedAddress)))
        }
    }
}
