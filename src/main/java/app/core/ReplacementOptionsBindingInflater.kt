/*
 * Builds the replacement-options binding by hand; the layout's root is itself the text view, so
 * the same view fills both binding slots.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tons.consumer.R
import java.util.Objects
import ru.cynetro.tons.databinding.ViewReplacementOptionsOrderProductBinding
import ru.cynetro.tons.ui.views.VectorsSupportTextView

object ReplacementOptionsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ViewReplacementOptionsOrderProductBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewReplacementOptionsOrderProductBinding {
        // Inflated unattached so the root view is returned; it is added to the parent only on
        // request, and a null parent then throws.
        val view = inflater.inflate(R.layout.view_replacement_options_order_product, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        Objects.requireNonNull(view, "rootView")
        // A root of any other view type fails here with a ClassCastException.
        val textView = view as VectorsSupportTextView
        return ViewReplacementOptionsOrderProductBinding(textView, textView)
    }
}
