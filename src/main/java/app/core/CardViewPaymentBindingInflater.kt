/*
 * Inflates the card_view_payment layout and builds a CardViewPaymentBinding from its root and six
 * child views. As a function object, it can be passed anywhere a (LayoutInflater, ViewGroup?,
 * Boolean) factory is expected. Children are looked up one after another, and the first missing
 * one ends the chain with an exception naming that id.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R

internal object CardViewPaymentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> CardViewPaymentBinding {
    /**
     * p3 says whether to attach the new view to p2. When p3 is true, p2 must not be null, or the
     * !! throws.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): CardViewPaymentBinding {
        // Inflating with attachToRoot false still lets p2 supply layout params, and the attaching
        // is done by hand below.
        val view = p1.inflate(R.layout.card_view_payment, p2, false)
        if (p3) {
            p2!!.addView(view)
        }
        // The id of the view being looked up is kept so that a missing one can be reported
        var id = R.id.edit
        // Each lookup runs only if the one before it succeeded, so when the chain falls through,
        // id holds the id of the first view not found.
        val edit = ViewBindings.findChildViewById<View>(view, R.id.edit) as TextView?
        if (edit != null) {
            id = R.id.icon
            val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as ImageView?
            if (icon != null) {
                id = R.id.ivPaymentOption
                val ivPaymentOption = ViewBindings.findChildViewById<View>(view, R.id.ivPaymentOption) as ImageView?
                if (ivPaymentOption != null) {
                    id = R.id.llSubtitle
                    val llSubtitle = ViewBindings.findChildViewById<View>(view, R.id.llSubtitle) as LinearLayout?
                    if (llSubtitle != null) {
                        id = R.id.subtitle
                        val subtitle = ViewBindings.findChildViewById<View>(view, R.id.subtitle) as TextView?
                        if (subtitle != null) {
                            id = R.id.title
                            val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                            if (title != null) {
                                // The root is cast to ConstraintLayout, so a layout with another
                                // root type fails here with a ClassCastException.
                                return CardViewPaymentBinding(
                                    view as ConstraintLayout,
                                    edit,
                                    icon,
                                    ivPaymentOption,
                                    llSubtitle,
                                    subtitle,
                                    title
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
