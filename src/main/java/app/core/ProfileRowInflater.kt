/*
 * Inflates the profile row layout into an ItemProfileRowBinding, matching the inflater, parent and
 * attach signature of a view binding inflate function. The view is always inflated unattached and
 * added to the parent only when asked. The four required children are then looked up one after
 * another, and the first one not found stops the binding with a NullPointerException naming its
 * resource.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ItemProfileRowBinding

object ProfileRowInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemProfileRowBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemProfileRowBinding {
        val view = inflater.inflate(R.layout.item_profile_row, parent, false)
        // When attachToParent is true the parent must not be null, or the !! throws.
        if (attachToParent) parent!!.addView(view)
        // Holds the id of the first required child that could not be found
        var missingId = R.id.ivArrow
        val ivArrow = ViewBindings.findChildViewById<ImageView>(view, R.id.ivArrow)
        if (ivArrow != null) {
            missingId = R.id.ivStartIcon
            val ivStartIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.ivStartIcon)
            if (ivStartIcon != null) {
                missingId = R.id.tvBadge
                val tvBadge = ViewBindings.findChildViewById<TextView>(view, R.id.tvBadge)
                if (tvBadge != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                    if (tvTitle != null) {
                        return ItemProfileRowBinding(view as LinearLayout, ivArrow, ivStartIcon, tvBadge, tvTitle)
                    }
                }
            }
        }
        // missingId is advanced before each lookup, so it names the first child not found; for
        // example, with only ivArrow present it holds ivStartIcon.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
