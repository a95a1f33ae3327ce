/*
 * Builds the not-exist-products dialog binding by hand: it inflates the layout, attaches it to the
 * parent on request, finds the required text view and wraps the root and text view in the binding.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R
import ru.cynetro.tons.databinding.DialogNotExistProductsBinding

object DialogNotExistProductsInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogNotExistProductsBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogNotExistProductsBinding {
        // Inflated unattached so the root view is returned; attaching happens next, and a null
        // parent with attach set throws.
        val view = inflater.inflate(R.layout.dialog_not_exist_products, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // A missing text view fails with the ID's resource name.
        val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textView)
            )
        return DialogNotExistProductsBinding(view as FrameLayout, textView)
    }
}
