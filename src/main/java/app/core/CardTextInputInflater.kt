/*
 * Inflates the text-input card layout into a CardViewTextInputBinding, adding the new row to
 * parent only when attachToParent is true. After inflating, it looks up the label, the edit text
 * and the input layout in that order, stopping at the first one it cannot find. When all three
 * exist, the binding gets them with the root cast to LinearLayout; otherwise a
 * NullPointerException names the resource of the missing view.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R

object CardTextInputInflater : Function3<LayoutInflater, ViewGroup, Boolean, CardViewTextInputBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): CardViewTextInputBinding {
        // Inflating with attach set to false returns the row itself rather than parent, so root is
        // always the layout's own root; attaching is then done by hand.
        val root = layoutInflater.inflate(R.layout.card_view_text_input, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        // missingId always holds the ID being looked up, so the message names the first view that
        // is absent; e.g. a found label and a missing edit text report textInputEditText.
        var missingId = R.id.label
        val label = ViewBindings.findChildViewById<TextView>(root, R.id.label)
        if (label != null) {
            missingId = R.id.textInputEditText
            val editText = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.textInputEditText)
            if (editText != null) {
                missingId = R.id.textInputLayout
                val inputLayout = ViewBindings.findChildViewById<TextInputLayout>(root, R.id.textInputLayout)
                if (inputLayout != null) {
                    return CardViewTextInputBinding(root as LinearLayout, label, editText, inputLayout)
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
