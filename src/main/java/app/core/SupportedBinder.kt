/*
 * Inflates the supported checkout address row and wraps it in its view binding, failing fast if a
 * required child is absent. Each child is looked up in turn by id, and the binding is built only
 * when all nine are found. CheckoutAddressAdapter passes this object to viewBinding when it
 * creates a SupportedViewHolder.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.radiobutton.MaterialRadioButton
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ItemAddressSupportedCheckoutBinding
import ru.cynetro.tons.utils.SwipeLayout

/**
 * As a function object, it can be passed wherever a (LayoutInflater, ViewGroup, Boolean) binding
 * factory is expected.
 */
object SupportedBinder : (LayoutInflater, ViewGroup, Boolean) -> ItemAddressSupportedCheckoutBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemAddressSupportedCheckoutBinding {
        val root = inflater.inflate(R.layout.item_address_supported_checkout, parent, false)
        // The root is added to the parent before the lookups, so if a lookup then throws, the root
        // stays attached.
        if (attachToParent) {
            parent.addView(root)
        }
        // Lookups run in a fixed order and stop at the first missing view, so only that one is
        // reported even if later ones are missing too.
        val cbSelectedAddress = ViewBindings.findChildViewById<MaterialRadioButton>(root, R.id.cbSelectedAddress)
        if (cbSelectedAddress != null) {
            val ivEditAddress = ViewBindings.findChildViewById<ImageView>(root, R.id.ivEditAddress)
            if (ivEditAddress != null) {
                val ivRemoveAddress = ViewBindings.findChildViewById<ImageView>(root, R.id.ivRemoveAddress)
                if (ivRemoveAddress != null) {
                    val llDraggedItem = ViewBindings.findChildViewById<LinearLayout>(root, R.id.llDraggedItem)
                    if (llDraggedItem != null) {
                        val llEditItem = ViewBindings.findChildViewById<LinearLayout>(root, R.id.llEditItem)
                        if (llEditItem != null) {
                            // This must be the app's SwipeLayout type, because the adapter calls
                            // setEnabledSwipe on it.
                            val swipeLayout = ViewBindings.findChildViewById<SwipeLayout>(root, R.id.swipeLayout)
                            if (swipeLayout != null) {
                                val tvAddressSubtitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvAddressSubtitle)
                                if (tvAddressSubtitle != null) {
                                    val tvAddressTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvAddressTitle)
                                    if (tvAddressTitle != null) {
                                        val viewDivider = ViewBindings.findChildViewById<View>(root, R.id.viewDivider)
                                        if (viewDivider != null) {
                                            // Arguments follow the binding constructor's order
                                            // (the root, then the views alphabetically by id), and
                                            // the root must be a LinearLayout or the cast throws.
                                            return ItemAddressSupportedCheckoutBinding(root as LinearLayout, cbSelectedAddress, ivEditAddress, ivRemoveAddress, llDraggedItem, llEditItem, swipeLayout, tvAddressSubtitle,
                                                tvAddressTitle, viewDivider)
                                        } else {
                                            // Each else branch throws NullPointerException with
                                            // the id placeholder replaced by the resource name of
                                            // the view that was not found.
                                            throw NullPointerException("Missing required view with ID: \$id".replace("\$id", root.getResources().getResourceName(R.id.viewDivider)))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: \$id".replace("\$id", root.getResources().getResourceName(R.id.tvAddressTitle)))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: \$id".replace("\$id", root.getResources().getResourceName(R.id.tvAddressSubtitle)))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: \$id".replace("\$id", root.getResources().getResourceName(R.id.swipeLayout)))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: \$id".replace("\$id", root.getResources().getResourceName(R.id.llEditItem)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: \$id".replace("\$id", root.getResources().getResourceName(R.id.llDraggedItem)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: \$id".replace("\$id", root.getResources().getResourceName(R.id.ivRemoveAddress)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: \$id".replace("\$id", root.getResources().getResourceName(R.id.ivEditAddress)))
            }
        } else {
            // Reached when the very first lookup fails, before any other child is checked.
            throw NullPointerException("Missing required view with ID: \$id".replace("\$id", root.getResources().getResourceName(R.id.cbSelectedAddress)))
        }
    }
}
