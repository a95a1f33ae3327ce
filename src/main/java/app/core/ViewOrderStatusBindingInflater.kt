/*
 * Inflates the order status layout and builds its ViewOrderStatusBinding by looking up the
 * required children in a fixed order. The lookups nest, so the binding is returned only when all
 * five children are found. Otherwise a NullPointerException names the first missing id. The root
 * is attached to the parent only when attachToParent is true.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ViewOrderStatusBinding

object ViewOrderStatusBindingInflater :
    (LayoutInflater, ViewGroup, Boolean) -> ViewOrderStatusBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ViewOrderStatusBinding {
        // Inflating with the parent but without attaching gives the root layout params from the
        // parent, and attaching is left as a separate step.
        val view = inflater.inflate(R.layout.view_order_status, parent, false)

        if (attachToParent) {
            // The view is added before any lookup, so if a child is missing it stays in the parent
            // when the exception is thrown.
            parent.addView(view)
        }

        // Id of the view being looked up, reported if it is missing
        var id = R.id.imageViewStatus
        val imageViewStatus =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageViewStatus)
        if (imageViewStatus != null) {
            id = R.id.layoutCustomStatus
            val layoutCustomStatus =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.layoutCustomStatus)
            if (layoutCustomStatus != null) {
                id = R.id.textViewStatusSubTitle
                val textViewStatusSubTitle =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewStatusSubTitle)
                if (textViewStatusSubTitle != null) {
                    id = R.id.textViewStatusTitle
                    val textViewStatusTitle =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewStatusTitle)
                    if (textViewStatusTitle != null) {
                        // The root must be a FrameLayout, and it is passed to the binding twice:
                        // once as root and once as a separate field.
                        val frameLayout = view as FrameLayout
                        id = R.id.viewStubStatusChain
                        val viewStubStatusChain =
                            ViewBindings.findChildViewById<ViewStub>(view, R.id.viewStubStatusChain)
                        if (viewStubStatusChain != null) {
                            return ViewOrderStatusBinding(
                                frameLayout,
                                imageViewStatus,
                                layoutCustomStatus,
                                textViewStatusSubTitle,
                                textViewStatusTitle,
                                frameLayout,
                                viewStubStatusChain
                            )
                        }
                    }
                }
            }
            // Reached when the image is found but a later lookup fails. At that point id holds
            // that lookup's id, so a missing textViewStatusTitle is reported by its own resource
            // name.
            throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(id)
            )
        }
        // Reached only when imageViewStatus is missing, so id still holds R.id.imageViewStatus.
        throw NullPointerException(
            "Missing required view with ID: " +
                view.resources.getResourceName(id)
        )
    }
}
