/*
 * Inflates the phone menu layout and wraps its card root and its delete and edit rows in
 * ViewPhoneMenuBinding. The steps are: inflate unattached, optionally add the view to the parent,
 * then look up each required row by ID.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ViewPhoneMenuBinding

object PhoneMenuBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewPhoneMenuBinding {

    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ViewPhoneMenuBinding {
        val view: View = layoutInflater.inflate(R.layout.view_phone_menu, container, false)
        if (attachToParent) {
            // Throws NullPointerException if attaching is requested without a container.
            container!!.addView(view)
        }
        var id: Int
        id = R.id.viewItemDelete
        val viewItemDelete =
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: run {
                   throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
                }
        id = R.id.viewItemEdit
        val viewItemEdit =
            ViewBindings.findChildViewById<LinearLayout>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        // A root that is not a MaterialCardView throws ClassCastException; a missing row has
        // already thrown NullPointerException naming its ID.
        return ViewPhoneMenuBinding(view as MaterialCardView, viewItemDelete, viewItemEdit)
    }
}
