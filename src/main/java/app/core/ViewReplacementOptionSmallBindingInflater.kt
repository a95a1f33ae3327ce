/*
 * Inflates the small replacement option layout, whose root is itself a VectorsSupportTextView, and
 * wraps that root in its binding.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ViewReplacementOptionSmallBinding
import ru.cynetro.tons.ui.views.VectorsSupportTextView

object ViewReplacementOptionSmallBindingInflater :
    (LayoutInflater, ViewGroup, Boolean) -> ViewReplacementOptionSmallBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ViewReplacementOptionSmallBinding {
        val view = inflater.inflate(R.layout.view_replacement_option_small, parent, false)

        if (attachToParent) {
            parent.addView(view)
        }

        // The cast throws ClassCastException if the layout root is a different view type, and the
        // same view fills both binding arguments.
        return ViewReplacementOptionSmallBinding(view as VectorsSupportTextView, view)
    }
}
