/*
 * Inflates the reason header, optionally attaches it, and wraps its ViewProblemReason root in a
 * binding.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tons.consumer.R
import java.util.Objects
import app.core.ItemReasonHeaderBinding
import ru.cynetro.tons.ui.views.ViewProblemReason

public val ReasonHeaderInflater:(LayoutInflater, ViewGroup, Boolean) -> ItemReasonHeaderBinding = { layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean ->
    val view = layoutInflater.inflate(R.layout.item_reason_header, parent, false)
    if (attachToParent) {
        // Inflating with false and adding the view here keeps the header root as the returned view
        // rather than the parent.
        parent.addView(view)
    }
    val reason = Objects.requireNonNull(view, "rootView") as ViewProblemReason
    ItemReasonHeaderBinding(reason, reason)
}
