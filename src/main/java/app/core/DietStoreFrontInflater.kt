/*
 * Inflates the diet store front item layout and builds its view binding by hand. The card root
 * must be inflated unattached and then added to the parent itself. Both the image and title
 * children must be present, or inflation stops with a NullPointerException naming the missing
 * resource.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ItemDietStoreFrontBinding

object DietStoreFrontInflater {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemDietStoreFrontBinding {
        // Inflated with attach false, so the call returns the card itself rather than the parent,
        // which the binding needs as its root.
        val intrinsicSize = inflater.inflate(R.layout.item_diet_store_front, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent!!.addView(intrinsicSize)
        }
        // The layout's root must be a MaterialCardView, or this cast throws.
        val veryThinPadding = intrinsicSize as MaterialCardView;
        val view = ViewBindings.findChildViewById<ImageView>(intrinsicSize, R.id.image)
        if (view == null) {
            val resources = intrinsicSize.resources
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.image)))
        }
        val horizontalPadding = ViewBindings.findChildViewById<AppCompatTextView>(intrinsicSize, R.id.title) ?: throw NullPointerException("Missing required view with ID: ".plus(intrinsicSize.resources.getResourceName(R.id.title)));
        // The card is passed twice, once as the root and once as the card view.
        return ItemDietStoreFrontBinding(veryThinPadding, veryThinPadding, view, horizontalPadding)
    }
}
